/*
 * Rejects empty input and input made only of whitespace, so "  " fails while " a" passes.
 */
package com.cn.dd.fire.testers;

import android.text.TextUtils;

/**
 * 非空验证
 * 
 */
public class NotBlankTester extends AbstractTester {

    @Override
    public boolean test(String inputValue) {
        return !TextUtils.isEmpty(inputValue) && !testRegex("^\\s*$", inputValue);
    }
}

/*
 * Passes for any input that is neither null nor empty; whitespace alone still passes.
 */
package com.cn.dd.fire.testers;

import android.text.TextUtils;

/**
 * 非空测试器
 * 
 */
public class RequiredTester extends AbstractTester {

    @Override
    public boolean test(String inputValue) {
        return !TextUtils.isEmpty(inputValue);
    }

}

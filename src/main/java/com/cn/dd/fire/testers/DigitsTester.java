/*
 * Passes when the input holds nothing but digits, as judged by Android's TextUtils.isDigitsOnly.
 */
package com.cn.dd.fire.testers;

import android.text.TextUtils;

/**
 * 仅包含数字测试器
 * 
 */
public class DigitsTester extends AbstractTester {

    /**
     * 使用TextUtils自带的方法{@link TextUtils#isDigitsOnly(CharSequence)}测试是否仅包含数字
     */
    @Override
    public boolean test(String inputValue) {
        return TextUtils.isDigitsOnly(inputValue);
    }

}

/*
 * Same non-null, non-empty check, but on the value-holding base class; the check reads none of the
 * configured values.
 */
package com.cn.dd.fire.testers;

import android.text.TextUtils;

/**
 * 非空测试器
 * 
 */
public class RequiredValueTester extends AbstractValuesTester {

    @Override
    public boolean test(String inputValue) {
        return !TextUtils.isEmpty(inputValue);
    }

}

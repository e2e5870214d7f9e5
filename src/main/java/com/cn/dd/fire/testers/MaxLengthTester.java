/*
 * Passes when the input's character count is at most intValue.
 */
package com.cn.dd.fire.testers;

/**
 * 最大长度测试器
 * 
 */
public class MaxLengthTester extends AbstractValuesTester {

    @Override
    public boolean test(String inputValue) {
        return inputValue.length() <= intValue;
    }
}

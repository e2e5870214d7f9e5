/*
 * Passes when the input length lies between minIntValue and maxIntValue inclusive; with 2 and 4,
 * "abc" passes.
 */
package com.cn.dd.fire.testers;

/**
 * 长度范围测试器
 * 
 */
public class RangeLengthTester extends AbstractValuesTester {

    @Override
    public boolean test(String inputValue) {
        long min = minIntValue;
        long max = maxIntValue;
        long valueLength = inputValue.length();
        return min <= valueLength && valueLength <= max;
    }
}

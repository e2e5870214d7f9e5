/*
 * Parses the input as a double and passes when it lies between minFloatValue and maxFloatValue,
 * both ends included.
 */
package com.cn.dd.fire.testers;

/**
 * 值范围测试器
 * 
 */
public class RangeValueTester extends AbstractValuesTester {

    @Override
    public boolean test(String inputValue) {
        double min = minFloatValue;
        double max = maxFloatValue;
        double value = Double.valueOf(inputValue);
        return min <= value && value <= max;
    }
}

/*
 * Parses the input as a double and passes when it does not exceed floatValue.
 */
package com.cn.dd.fire.testers;

/**
 * 最大值测试器
 * 
 */
public class MaxValueTester extends AbstractValuesTester {

    @Override
    public boolean test(String inputValue) {
        return Double.valueOf(inputValue) <= floatValue;
    }

}

/*
 * Parses the input as a double and passes when it is at least floatValue.
 */
package com.cn.dd.fire.testers;

/**
 * 最小值测试器
 * 
 */
public class MinValueTester extends AbstractValuesTester {

    @Override
    public boolean test(String inputValue) {
        return floatValue <= Double.valueOf(inputValue);
    }

}

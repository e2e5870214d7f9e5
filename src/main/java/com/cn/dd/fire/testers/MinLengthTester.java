/*
 * Passes when the input has at least intValue characters; a null input throws, so performTest
 * reports false.
 */
package com.cn.dd.fire.testers;

/**
 * 最小长度测试器
 * 
 */
public class MinLengthTester extends AbstractValuesTester {

    /**
     * 验证当前输入值长度是否不小于最小长度（{@link com.cn.dd.fire.testers.AbstractValuesTester#intValue}）
     */
    @Override
    public boolean test(String inputValue) {
        return inputValue.length() >= intValue;
    }

}

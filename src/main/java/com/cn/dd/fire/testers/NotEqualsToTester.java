/*
 * Negates each comparison of the equality tester: the first set field among intValue, floatValue
 * and stringValue decides whether numbers or text are compared.
 */
package com.cn.dd.fire.testers;

/**
 * 不等于判定器
 * 
 */
public class NotEqualsToTester extends AbstractValuesTester {

    /**
     * 依据所保存数据的类型判断当前输入值是否符合：不等于某一个数字、浮点数或字符串
     */
    @Override
    public boolean test(String inputValue) {
        if (null != intValue) {
            return intValue.longValue() != Long.valueOf(inputValue).longValue();
        } else if (null != floatValue) {
            return floatValue.doubleValue() != Double.valueOf(inputValue).doubleValue();
        } else {
            return !stringValue.equals(inputValue);
        }
    }

}

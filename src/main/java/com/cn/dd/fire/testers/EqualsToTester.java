/*
 * Compares the input with one configured value, chosen by the first field set: intValue as a long,
 * else floatValue as a double, else stringValue as exact text.
 */
package com.cn.dd.fire.testers;

/**
 * 等于判定器
 * 
 */
public class EqualsToTester extends AbstractValuesTester {

    /**
     * 依据所保存数据的类型判断当前输入值是否符合：等于某一个数字、浮点数或字符串
     * 
     * @see com.cn.dd.fire.testers.AbstractTester#test(java.lang.String)
     */
    @Override
    public boolean test(String inputValue) {
        if (null != intValue) {
            // A non-numeric input throws here, and performTest reports that as a failure carrying
            // the exception message.
            return intValue.longValue() == Long.valueOf(inputValue).longValue();
        } else if (null != floatValue) {
            return floatValue.doubleValue() == Double.valueOf(inputValue).doubleValue();
        } else {
            return stringValue.equals(inputValue);
        }
    }
}

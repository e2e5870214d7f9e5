package com.cn.dd.fire.testers;

/**
 * 车牌号测试器
 * 
 */
public class VehicleNumberTester extends AbstractTester {

    /**
     * <code>
     *1.省:    单个汉字（可省略）<br/>
     *2.地市:  单个英文<br/>
     *3.序号:  5位英文数字混合，末位可为学、挂、港、澳、练
     * </code>
     */
    static final String VEHICLE_REGEX = "^[京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼川贵云藏陕甘青宁新渝]?[A-Z][A-HJ-NP-Z0-9学挂港澳练]{5}$";

    @Override
    public boolean test(String inputValue) {
        // Upper-casing lets lower-case input such as "a12345" satisfy the letter classes.
        String value = inputValue.toUpperCase();
        return testRegex(VEHICLE_REGEX, value);
    }

}

/*
 * Checks a bank card number: only digits, spaces and hyphens are allowed, the separators are
 * dropped, and the remaining 13 to 19 digits must pass the Luhn checksum.
 */
package com.cn.dd.fire.testers;

/**
 * 银行卡号测试
 * 
 */
public class BankCardTester extends AbstractTester {

    @Override
    public boolean test(String inputValue) {
        boolean passed = false;
        // 判断输入值是否只包含数字、空格和横线
        if (testRegex("[\\d -]*", inputValue)) {
            // 字符处理
            String rawCardNumbers = inputValue.replaceAll("\\D", "");

            // 检测卡号位数
            int length = rawCardNumbers.length();
            if (13 <= length && 19 >= length) {// 卡号位数限制
                passed = matchLuhn(rawCardNumbers, length);// luhn验证
            }
        }
        return passed;
    }

    /**
     * Luhn算法验证，用于验证卡号有效性
     */
    private static boolean matchLuhn(String rawCardNumbers, int length) {
        boolean passed= false;
        int nCheck = 0;
        boolean bEven = false;

        // Walks from the rightmost digit and doubles every second one; e.g. "59" gives 9 +
        // (5*2-9=1) = 10, which passes.
        for (int n = length - 1; n >= 0; n--) {
            char cDigit = rawCardNumbers.charAt(n);
            int nDigit = Integer.parseInt(String.valueOf(cDigit), 10);
            if (bEven) {
                nDigit *= 2;
                if (nDigit > 9)
                    nDigit -= 9;
            }
            nCheck += nDigit;
            bEven = !bEven;
        }
        if (nCheck % 10 == 0) {
            passed = true;
        }
        return passed;
    }

}

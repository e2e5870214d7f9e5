package com.cn.dd.fire.testers;

/**
 * 手机号码测试器: mainland numbers, 11 digits starting 13-19.
 */
public class MobileTester extends AbstractTester {

	@Override
	public boolean test(String inputValue) {
		// The pattern is anchored at both ends, so spaces, a country prefix or extra digits fail.
		return testRegex("^1[3-9]\\d{9}$", inputValue);
	}
}

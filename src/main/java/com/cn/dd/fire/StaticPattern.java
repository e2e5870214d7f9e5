/*
 * Enumerates the rules that need no value, each pairing one shared tester instance with a default
 * message. setMessage changes the message on the enum constant itself, so every later user of that
 * constant sees the change.
 */
package com.cn.dd.fire;

import com.cn.dd.fire.testers.AbstractTester;
import com.cn.dd.fire.testers.BankCardTester;
import com.cn.dd.fire.testers.DigitsTester;
import com.cn.dd.fire.testers.MobileTester;
import com.cn.dd.fire.testers.NotBlankTester;
import com.cn.dd.fire.testers.RequiredTester;
import com.cn.dd.fire.testers.VehicleNumberTester;

/**
 * Rules that need no value. The constants are shared: FireEye copies the message at add() time.
 */
public enum StaticPattern {
	Required(new RequiredTester(), "不可为空"),
	NotBlank(new NotBlankTester(), "不可为空白"),
	Digits(new DigitsTester(), "只能输入数字"),
	BankCard(new BankCardTester(), "银行卡号格式不正确"),
	VehicleNumber(new VehicleNumberTester(), "车牌号格式不正确"),
	Mobile(new MobileTester(), "手机号码格式不正确");

	final AbstractTester tester;
	String message;

	StaticPattern(AbstractTester tester, String message) {
		this.tester = tester;
		this.message = message;
	}

	/**
	 * Returns this constant so the call can be chained.
	 */
	public StaticPattern setMessage(String message) {
		this.message = message;
		return this;
	}
}

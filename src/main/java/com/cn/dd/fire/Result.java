package com.cn.dd.fire;

/**
 * Outcome of FireEye.test(); message is the failing rule's message, null when passed.
 */
public class Result {

	/**
	 * False means a rule failed, and message then holds that rule's text.
	 */
	public final boolean passed;
	public final String message;

	public Result(boolean passed, String message) {
		this.passed = passed;
		this.message = message;
	}
}

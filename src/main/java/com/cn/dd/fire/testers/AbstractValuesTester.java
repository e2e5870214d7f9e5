package com.cn.dd.fire.testers;

/**
 * Base of the testers that compare against a configured value; FireEye sets it before each test.
 */
public abstract class AbstractValuesTester extends AbstractTester {

	/**
	 * These are boxed so that null can mean no value was given. ValuePattern passes null for
	 * values that are not numbers.
	 */
	protected Long intValue;
	protected Double floatValue;
	protected String stringValue;
	/**
	 * Each new tester fills only the bounds its rule uses; the others stay at 0.
	 */
	protected long minIntValue;
	protected long maxIntValue;
	protected double minFloatValue;
	protected double maxFloatValue;

	public void setIntValue(Long intValue) {
		this.intValue = intValue;
	}

	public void setFloatValue(Double floatValue) {
		this.floatValue = floatValue;
	}

	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	public void setIntRange(long min, long max) {
		minIntValue = min;
		maxIntValue = max;
	}

	public void setFloatRange(double min, double max) {
		minFloatValue = min;
		maxFloatValue = max;
	}
}

package com.cn.dd.fire;

import com.cn.dd.fire.testers.AbstractValuesTester;
import com.cn.dd.fire.testers.EqualsToTester;
import com.cn.dd.fire.testers.MaxLengthTester;
import com.cn.dd.fire.testers.MaxValueTester;
import com.cn.dd.fire.testers.MinLengthTester;
import com.cn.dd.fire.testers.MinValueTester;
import com.cn.dd.fire.testers.NotEqualsToTester;
import com.cn.dd.fire.testers.RangeLengthTester;
import com.cn.dd.fire.testers.RangeValueTester;
import com.cn.dd.fire.testers.RequiredValueTester;

/**
 * Rules checked against a value (Long, Double or String), a first/second range, or a lazy loader.
 * The constants are shared: FireEye copies message, value and loader at add() time.
 * In messages, %1$s is the value (or the first value) and %2$s the second value.
 */
public enum ValuePattern {
	Required(RequiredValueTester.class, "不可为空"),
	MinLength(MinLengthTester.class, "长度不能少于%1$s位"),
	MaxLength(MaxLengthTester.class, "长度不能超过%1$s位"),
	RangeLength(RangeLengthTester.class, "长度应为%1$s到%2$s位"),
	MinValue(MinValueTester.class, "不能小于%1$s"),
	MaxValue(MaxValueTester.class, "不能大于%1$s"),
	RangeValue(RangeValueTester.class, "数值应在%1$s到%2$s之间"),
	EqualsTo(EqualsToTester.class, "两次输入不一致"),
	NotEqualsTo(NotEqualsToTester.class, "不能等于%1$s");

	private final Class<? extends AbstractValuesTester> testerClass;
	String message;
	Object value;
	/**
	 * These are longs, so RangeValue's float range widens them to doubles and accepts whole
	 * numbers only.
	 */
	long first;
	long second;
	LazyLoader loader;

	ValuePattern(Class<? extends AbstractValuesTester> testerClass, String message) {
		this.testerClass = testerClass;
		this.message = message;
	}

	public ValuePattern setMessage(String message) {
		this.message = message;
		return this;
	}

	/**
	 * The value is stored as a Long, so EqualsTo and NotEqualsTo compare it as a whole number
	 * rather than as text.
	 */
	public ValuePattern setValue(long value) {
		return value(value);
	}

	public ValuePattern setValue(double value) {
		return value(value);
	}

	public ValuePattern setValue(String value) {
		return value(value);
	}

	/**
	 * The first and second values are used only by RangeLength and RangeValue.
	 */
	public ValuePattern setFirstValue(long first) {
		this.first = first;
		return this;
	}

	public ValuePattern setSecondValue(long second) {
		this.second = second;
		return this;
	}

	/** The value is loaded when the rule is tested. */
	public ValuePattern lazy(LazyLoader loader) {
		// Only one of value and loader is kept; whichever of lazy() and setValue() was called last
		// wins.
		this.loader = loader;
		this.value = null;
		return this;
	}

	private ValuePattern value(Object value) {
		this.value = value;
		this.loader = null;
		return this;
	}

	/** A new tester set up for this rule; value is the copied or loaded value. */
	AbstractValuesTester newTester(Object value, long first, long second) {
		AbstractValuesTester tester;
		try {
			// The tester class needs a public no-argument constructor; a failure here surfaces
			// unchecked.
			tester = testerClass.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		switch (this) {
		case MinLength:
		case MaxLength:
			// Any value that is not a Number, including null, leaves intValue null. longValue
			// truncates, so 6.9 gives 6.
			tester.setIntValue(value instanceof Number ? ((Number) value).longValue() : null);
			break;
		case MinValue:
		case MaxValue:
			tester.setFloatValue(value instanceof Number ? ((Number) value).doubleValue() : null);
			break;
		case RangeLength:
			tester.setIntRange(first, second);
			break;
		case RangeValue:
			tester.setFloatRange(first, second);
			break;
		case EqualsTo:
		case NotEqualsTo:
			// Long and Double stay numeric. Anything else becomes text, and a null value becomes
			// the text "null".
			if (value instanceof Long)
				tester.setIntValue((Long) value);
			else if (value instanceof Double)
				tester.setFloatValue((Double) value);
			else
				tester.setStringValue(String.valueOf(value));
			break;
		// Required needs no value, so nothing is set on its tester.
		default:
			break;
		}
		return tester;
	}
}

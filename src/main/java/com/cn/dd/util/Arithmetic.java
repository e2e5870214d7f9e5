package com.cn.dd.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Exact decimal arithmetic on the amount strings the server sends; null or "" counts as 0.
 */
public class Arithmetic {

	private static BigDecimal of(String value) {
		// Any other non-numeric text, such as " " or "1,000", throws NumberFormatException.
		return value == null || value.length() == 0 ? BigDecimal.ZERO : new BigDecimal(value);
	}

	public static BigDecimal add(String a, String b) {
		return of(a).add(of(b));
	}

	public static BigDecimal sub(String a, String b) {
		return of(a).subtract(of(b));
	}

	/**
	 * DecimalFormat rounds half-even, so format("0.00", "3.456") gives "3.46".
	 */
	public static String format(String pattern, String value) {
		return new DecimalFormat(pattern).format(of(value));
	}
}

/*
 * Static lookups that turn server code strings into display labels or a state number; unknown or
 * null codes map to a fallback.
 */
package com.cn.dd.invest.factory;

public class InvestUtils {
	public static String getBorrowUse(String borrowUse) {
		return "1".equals(borrowUse) ? "短期周转" : "2".equals(borrowUse) ? "生意周转" : "3".equals(borrowUse) ? "生活周转" : "4".equals(borrowUse) ? "购物消费"
				: "5".equals(borrowUse) ? "不提现借款" : "6".equals(borrowUse) ? "创业借款" : "7".equals(borrowUse) ? "其他借款" : "未知";
	}

	public static String getTitle(String state) {
		return "1".equals(state) ? "活期" : "4".equals(state) ? "三月" : "3".equals(state) ? "一月" : "5".equals(state) ? "六月"
				: "6".equals(state) ? "一年" : "2".equals(state) ? "七天体验标" : "活期";
	}

	// 0 活期 1 定期 2 体验标
	public static int getState(String state) {
		// Example: "2" gives 2, "1" gives 0, "6" gives 1.
		return "1".equals(state) ? 0 : "2".equals(state) ? 2 : 1;
	}
}

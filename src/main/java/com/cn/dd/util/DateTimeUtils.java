package com.cn.dd.util;

/***
 * 字符串时间工具类
 *
 */
public class DateTimeUtils {
	/**
	 * 
	 * @param strTime 时间，格式：yyyy-MM-dd HH:mm:ss
	 * @return 返回yyyy-MM-dd
	 */
	public static String parseDate(String strTime){
		// Cuts at the last space, so "2020-01-02 10:00:00" becomes "2020-01-02"; with no space,
		// lastIndexOf gives -1 and substring throws.
		return strTime.substring(0, strTime.lastIndexOf(" "));
	}
}

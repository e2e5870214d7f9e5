/*
 * Converts between date strings, Date objects and millisecond differences, using the pattern
 * constants declared here. str2Date parses and date2Str formats. str2Str, sub and compare are
 * built on those two, and the getCur methods format the current time.
 */
package com.cn.dd.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/** 日期格式 */
	public static final String yyyyMMdd_EN = "yyyyMMdd";
	public static final String yyyyMM_EN = "yyyyMM";
	public static final String yyyy_MM_dd_EN = "yyyy-MM-dd";
	public static final String yyyy_MM_EN = "yyyy-MM";
	public static final String yyyy_MM_dd_CN = "yyyy年MM月dd日";
	/** 时间格式 */
	public static final String yyyyMMddHHmmss_EN = "yyyyMMddHHmmss";
	public static final String yyyy_MM_dd_HH_mm_ss_EN = "yyyy-MM-dd HH:mm:ss";
	public static final String yyyy_MM_dd_HH_mm_CN = "yyyy年MM月dd日HH时mm分";
	public static final String yyyy_MM_dd_HH_mm_ss_CN = "yyyy年MM月dd日HH时mm分ss秒";

	/**
	 * A new SimpleDateFormat is made on each call, so no formatter instance is shared between
	 * callers. It uses the default locale and time zone.
	 */
	public static DateFormat getDateFormat(String pattern) {
		return new SimpleDateFormat(pattern);
	}

	/**
	 * Returns null when timeStr does not match pattern, after printing the stack trace. The String
	 * overloads of str2Str, sub and compare pass that result straight on, so their inputs must
	 * parse with the given pattern.
	 */
	public static Date str2Date(String timeStr, String pattern) {
		Date date = null;
		try {
			DateFormat sdf=new SimpleDateFormat(pattern) ;
			date=sdf.parse(timeStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public static String date2Str(Date date, String pattern) {
		DateFormat df = new SimpleDateFormat(pattern);
		return df.format(date);
	}

	/**
	 * @param date 源日期
	 * @param pattern1 源日期pattern
	 * @param pattern2 目标日期pattern
	 * @return
	 */
	public static String str2Str(String date, String pattern1, String pattern2) {
		// The parsed Date is re-formatted with the target pattern. For example, an input
		// "20240131" with yyyyMMdd and yyyy_MM_dd_EN yields "2024-01-31".
		Date d = str2Date(date, pattern1);
		DateFormat df = new SimpleDateFormat(pattern2);
		return df.format(d);

	}

	/**
	 * 计算时间差时间2减去时间1，返回毫秒
	 * @param time1
	 * @param time2
	 * @param pattern pattern1 必须与pattern2相同
	 * @return
	 */
	public static long sub(String time1, String time2, String pattern) {
		Date d1 = str2Date(time1, pattern);
		Date d2 = str2Date(time2, pattern);
		return sub(d1, d2);
	}

	/**
	 * 计算时间差时间2减去时间1，返回毫秒
	 * @param d1
	 * @param d2
	 * @return
	 */
	public static long sub(Date d1, Date d2) {
		// Returns a positive result when d2 is later than d1. For example, d1 at 1000 ms and d2 at
		// 4000 ms gives 3000.
		return d2.getTime() - d1.getTime();
	}

	/**
	 * 比较大小，时间2大于或等于时间1 返回true ，否则返回false
	 * @param time1
	 * @param time2
	 * @param pattern pattern1 必须与pattern2相同
	 * @return
	 */
	public static boolean compare(String time1, String time2, String pattern) {
		Date d1 = str2Date(time1, pattern);
		Date d2 = str2Date(time2, pattern);
		return compare(d1, d2, pattern);
	}

	/**
	 * 比较大小，时间2大于或等于时间1 返回true ，否则返回false
	 * @param d1
	 * @param d2
	 * @return
	 */
	public static boolean compare(Date d1, Date d2, String pattern) {
		// Equal times give a difference of 0, so this returns true when d2 equals d1 as well as
		// when it is later.
		return sub(d1, d2) >= 0L;
	}

	public static String getCurDate() {
		return date2Str(new Date(), yyyy_MM_dd_EN);
	}

	public static String getCurCNDate() {
		return date2Str(new Date(), yyyy_MM_dd_CN);
	}

	public static String getCurTime() {
		return date2Str(new Date(), yyyy_MM_dd_HH_mm_ss_EN);
	}

	public static String getCurCNTime() {
		return date2Str(new Date(), yyyy_MM_dd_HH_mm_ss_CN);
	}
}

/*
 * Gates Log.d output behind two static switches shared by the whole process; both start false, so
 * nothing prints until setDebug(true) is called.
 */
package com.cn.dd.fire;

import android.util.Log;

/**
 * @Description: 打印log的工具类
 */
public class FireEyeEnv {

	/**
	 * 打印不是verbose的log
	 */
	private static boolean isDebug = false;

	/**
	 * 打印verbose的log
	 */
	private static boolean isVerbose = false;

	public static void setDebug(boolean debug) {
		isDebug = debug;
	}

	public static void setVerbose(boolean verbose) {
		isVerbose = verbose;
	}

	public static void log(String tag, String msg) {
		if (isDebug)
			Log.d(tag, msg);
	}

	/**
	 * Needs both flags set: setVerbose(true) alone prints nothing while isDebug is still false.
	 */
	public static void verbose(String tag, String msg) {
		if (isDebug && isVerbose)
			Log.d(tag, msg);
	}
}

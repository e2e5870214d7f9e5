/*
 * Writes log messages to Android's Log at the matching level and passes the same tag and content
 * to LogWrite.log. Each method returns at once when the static debug flag is false. The overloads
 * without a tag build one from the calling class, method and line number by walking the stack
 * trace.
 */
package com.cn.dd.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * an utility class for logging
 */
public class LogUtil {
	/**
	 * This boolean change the behavior of the logger. if true, show the log,
	 * otherwise ,do noting.
	 */
	public static boolean debug = true;
	/**
	 * Put before every generated tag with a colon. When it is empty or null, the generated tag is
	 * used without a prefix.
	 */
	public static String customTagPrefix = "dd";

	private LogUtil() {
	}

	public static boolean isDebug() {
		return debug;
	}

	private static String generateTag() {
		// Index 0 is generateTag itself, 1 is the LogUtil method that called it, and 2 is that
		// method's caller. So generateTag must be called directly from a public logging method. An
		// extra helper in between would tag the wrong frame.
		StackTraceElement caller = new Throwable().getStackTrace()[2];
		String tag = "%s.%s(L:%d)";
		String callerClazzName = caller.getClassName();
		// Keeps only the text after the last dot, dropping the package. A name with no dot stays
		// whole, because lastIndexOf returns -1 and +1 gives index 0.
		callerClazzName = callerClazzName.substring(callerClazzName
				.lastIndexOf(".") + 1);
		tag = String.format(tag, callerClazzName, caller.getMethodName(),
				caller.getLineNumber());
		tag = TextUtils.isEmpty(customTagPrefix) ? tag : customTagPrefix + ":"
				+ tag;
		return tag;
	}

	public static void d(String content) {
		// The check comes before generateTag, so when debug is false no stack trace is built and
		// nothing reaches Log or LogWrite.
		if (!debug)
			return;
		String tag = generateTag();

		Log.d(tag, content);
		LogWrite.log(tag, content);
	}

	public static void d(String content, Throwable tr) {
		if (!debug)
			return;
		String tag = generateTag();

		Log.d(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	/**
	 * The caller supplies the tag here, so neither the stack walk nor customTagPrefix applies.
	 */
	public static void d(String tag, String content) {
		if (!debug)
			return;
		Log.d(tag, content);
		LogWrite.log(tag, content);
	}

	public static void d(String tag, String content, Throwable tr) {
		if (!debug)
			return;
		Log.d(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void e(String content) {
		if (!debug)
			return;
		String tag = generateTag();

		Log.e(tag, content);
		LogWrite.log(tag, content);
	}

	public static void e(String content, Throwable tr) {

		if (!debug)
			return;
		String tag = generateTag();

		Log.e(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void e(String tag, String content) {
		if (!debug)
			return;
		Log.e(tag, content);
		LogWrite.log(tag, content);
	}

	public static void e(String tag, String content, Throwable tr) {
		if (!debug)
			return;
		Log.e(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void i(String content) {
		if (!debug)
			return;
		String tag = generateTag();

		Log.i(tag, content);
		LogWrite.log(tag, content);
	}

	public static void i(String content, Throwable tr) {
		if (!debug)
			return;
		String tag = generateTag();

		Log.i(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void i(String tag, String content) {
		if (!debug)
			return;
		Log.i(tag, content);
		LogWrite.log(tag, content);
	}

	public static void i(String tag, String content, Throwable tr) {
		if (!debug)
			return;
		Log.i(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void v(String content) {
		if (!debug)
			return;
		String tag = generateTag();

		Log.v(tag, content);
		LogWrite.log(tag, content);
	}

	public static void v(String content, Throwable tr) {
		if (!debug)
			return;
		String tag = generateTag();

		Log.v(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void w(String content) {
		if (!debug)
			return;
		String tag = generateTag();
		Log.w(tag, content);
		LogWrite.log(tag, content);
	}

	public static void v(String tag, String content) {
		if (!debug)
			return;
		Log.v(tag, content);
		LogWrite.log(tag, content);
	}

	public static void v(String tag, String content, Throwable tr) {
		if (!debug)
			return;
		Log.v(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void w(String content, Throwable tr) {
		if (!debug)
			return;
		String tag = generateTag();
		Log.w(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void w(Throwable tr) {
		if (!debug)
			return;
		String tag = generateTag();

		Log.w(tag, tr);
		// Log.w takes only the throwable, and LogWrite.log receives an empty message alongside it.
		LogWrite.log(tag, "", tr);
	}

	public static void w(String tag, String content) {
		if (!debug)
			return;
		Log.w(tag, content);
		LogWrite.log(tag, content);
	}

	public static void w(String tag, String content, Throwable tr) {
		if (!debug)
			return;
		Log.w(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void wtf(String content) {
		if (!debug)
			return;
		String tag = generateTag();
		Log.wtf(tag, content);
		LogWrite.log(tag, content);
	}

	public static void wtf(String content, Throwable tr) {
		if (!debug)
			return;
		String tag = generateTag();

		Log.wtf(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}

	public static void wtf(Throwable tr) {
		if (!debug)
			return;
		String tag = generateTag();

		Log.wtf(tag, tr);
		LogWrite.log(tag, "", tr);
	}

	public static void wtf(String tag, String content) {
		if (!debug)
			return;
		Log.wtf(tag, content);
		LogWrite.log(tag, content);
	}

	public static void wtf(String tag, String content, Throwable tr) {
		if (!debug)
			return;
		Log.wtf(tag, content, tr);
		LogWrite.log(tag, content, tr);
	}
}

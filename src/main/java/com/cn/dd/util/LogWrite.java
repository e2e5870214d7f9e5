package com.cn.dd.util;

import android.util.Log;

/**
 * Second log sink of LogUtil; writes through android.util.Log at info level.
 */
public class LogWrite {

	public static void log(String tag, String msg) {
		// This always logs at info level, even when a Throwable is passed.
		Log.i(tag, msg);
	}

	public static void log(String tag, String msg, Throwable tr) {
		Log.i(tag, msg, tr);
	}
}

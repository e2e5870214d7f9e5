/*
 * Process-wide uncaught-exception hook kept as a singleton. init stores the application context
 * and installs the hook as the default handler. On a crash it logs the thread name, the context
 * and the stack trace, then passes the exception to whichever handler was installed before it.
 */
package com.cn.dd.util;

import android.content.Context;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";
	private static final CrashHandler INSTANCE = new CrashHandler();

	private Context context;
	private Thread.UncaughtExceptionHandler previous;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// Guards against a second init: without this check previous would become this handler and
		// uncaughtException would call itself.
		if (current != this) {
			previous = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e(TAG, "crash in " + thread.getName() + " (" + context + ")", ex);
		// With no earlier handler the exception is only logged here.
		if (previous != null)
			previous.uncaughtException(thread, ex);
	}
}

/*
 * Installs the crash handler once at application start, before any activity runs.
 */
package com.cn.dd;

import android.app.Application;

import com.cn.dd.util.CrashHandler;

public class DDApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		CrashHandler.getInstance().init(this);
	}

}

/*
 * Typed accessors over one private SharedPreferences file named by the caller. Setters write
 * through commit, which writes synchronously before returning. Getters fall back to the caller's
 * default, or to the empty string for the one-argument string getter.
 */
package com.cn.dd.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one SharedPreferences file; each call of getInstance opens the file it names.
 */
public class SharePerferenceUtil {

	private final SharedPreferences prefs;

	private SharePerferenceUtil(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	/**
	 * Each call creates a new wrapper. The platform caches SharedPreferences per file name, so
	 * wrappers for the same name share the same data.
	 */
	public static SharePerferenceUtil getInstance(Context context, String fileName) {
		return new SharePerferenceUtil(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
	}

	public void setStringValue(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	public String getStringValue(String key) {
		return getStringValue(key, "");
	}

	public String getStringValue(String key, String def) {
		return prefs.getString(key, def);
	}

	public void setBooleanValue(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public boolean getBooleanValue(String key, boolean def) {
		return prefs.getBoolean(key, def);
	}
}

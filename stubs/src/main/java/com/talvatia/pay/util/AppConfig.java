// Stands in for the talvatia payment SDK's key-value store (SharedPreferences "talvatia_pay").
package com.talvatia.pay.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppConfig {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("talvatia_pay", Context.MODE_PRIVATE);
	}

	public static void setData(Context context, String key, String value) {
		SharedPreferences.Editor editor = prefs(context).edit();
		if (value == null) {
			editor.remove(key);
		} else {
			editor.putString(key, value);
		}
		editor.commit();
	}

	public static String getData(Context context, String key) {
		return prefs(context).getString(key, "");
	}
}

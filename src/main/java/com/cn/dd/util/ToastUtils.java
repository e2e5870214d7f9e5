/*
 * Shows toasts with either a string or a string resource id. Each call keeps the new toast in the
 * static toast field, so cancelCurrentToast can cancel the most recently shown one.
 */
package com.cn.dd.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	/**
	 * Shared by all the methods. It holds only the latest toast, so toasts shown earlier can no
	 * longer be cancelled through this class.
	 */
	private static Toast toast=null;
	public static void showMessage(Context act, String msg) {
			toast = Toast.makeText(act, msg, Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void showMessageLong(Context act, String msg) {
		// Same as showMessage except that it passes Toast.LENGTH_LONG to the three-argument
		// overload.
		showMessage(act, msg, Toast.LENGTH_LONG);
	}

	public static void showMessage(Context act, int msg) {
			toast = Toast.makeText(act, msg, Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void showMessageLong(Context act, int msg) {
		showMessage(act, msg, Toast.LENGTH_LONG);
	}

	public static void showMessage(Context act, int msg, int len) {
			toast = Toast.makeText(act, msg, len);
		toast.show();
	}

	public static void showMessage(Context act, String msg, int len) {
			toast = Toast.makeText(act, msg, len);
		toast.show();
	}
	
	public static void cancelCurrentToast(){
		// The null check covers the case where no toast has been shown yet.
		if(toast!=null)
			toast.cancel();
	}
}

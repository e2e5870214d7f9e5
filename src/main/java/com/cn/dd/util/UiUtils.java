/*
 * Small view helpers: a typed findViewById, toast forwarding to ToastUtils, and dp-to-pixel
 * conversion.
 */
package com.cn.dd.util;

import android.content.Context;
import android.view.View;

public class UiUtils {

	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View parent, int id) {
		return (T) parent.findViewById(id);
	}

	public static void showToast(Context context, String msg) {
		ToastUtils.showMessage(context, msg);
	}

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before truncation rounds to the nearest pixel. For example, 3dp at density
		// 1.5 gives 4.5 + 0.5, which is 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}

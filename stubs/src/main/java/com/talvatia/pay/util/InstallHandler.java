// Stands in for the talvatia payment SDK's installer: no page bundle is unpacked, only the root folder made.
package com.talvatia.pay.util;

import android.content.Context;

import java.io.File;

public class InstallHandler {

	public static void firstInit(Context context) {
		new File(ZipUtil.getRootPath(context)).mkdirs();
	}

	public static void unfirstInit(Context context) {
	}

	public static String getUPDATE_FLAG() {
		return "0";
	}
}

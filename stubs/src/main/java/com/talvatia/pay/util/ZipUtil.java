// Stands in for the talvatia payment SDK's file helper.
package com.talvatia.pay.util;

import android.content.Context;

import java.io.File;

public class ZipUtil {

	public static boolean isExists(String path) {
		return new File(path).exists();
	}

	public static String getRootPath(Context context) {
		return context.getFilesDir() + "/talvatia/";
	}
}

package com.cn.dd.auth.rechare;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for the second payment provider's client (its billing service is not available): every
 * payment comes back as cancelled by the user.
 */
public class MobileSecurePayer {

	public boolean pay(String content4Pay, Handler handler, int what, Activity activity, boolean isTest) {
		// The reply is queued at once with ret_code 1006, so callers always take their cancel
		// path; nothing is charged.
		Message msg = handler.obtainMessage(what, "{\"ret_code\":\"1006\",\"ret_msg\":\"用户取消支付\"}");
		handler.sendMessage(msg);
		return false;
	}
}

// Stands in for the talvatia payment SDK's order submitter: opens the payment page for the order
// held in AppConfig.
package com.talvatia.pay.activity;

import android.app.Activity;
import android.content.Intent;

import com.talvatia.pay.util.ZipUtil;

public class RequestOrder {
	private final Activity activity;

	public RequestOrder(Activity activity) {
		this.activity = activity;
	}

	public void Request() {
		Intent intent = new Intent(activity, FyWebActivity.class);
		intent.setAction("com.talvatia.pay.action_pay");
		intent.putExtra("key_url", "file:///" + ZipUtil.getRootPath(activity) + "card_setup_debit.html");
		activity.startActivity(intent);
	}
}

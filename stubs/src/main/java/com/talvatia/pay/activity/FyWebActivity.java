// Stands in for the talvatia payment page: shows nothing, answers "cancelled" unless a test sets
// answerPaid, in which case it notifies the order's notify URL and answers "paid".
package com.talvatia.pay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.talvatia.pay.FyPay;
import com.talvatia.pay.util.AppConfig;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class FyWebActivity extends Activity {
	private static final int TIMEOUT = 10000;

	/** Set only by tests: when true the page answers paid. */
	public static boolean answerPaid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (answerPaid) {
			notifyMerchant();
			AppConfig.setData(this, "rsp_code", FyPay.RSP_CODE_SUCCESS);
			AppConfig.setData(this, "rsp_desc", FyPay.RSP_DESC_SUCCESS);
		} else {
			AppConfig.setData(this, "rsp_code", FyPay.RSP_CODE_CANCEL);
			AppConfig.setData(this, "rsp_desc", FyPay.RSP_DESC_CANCEL);
		}
		finish();
	}

	private void notifyMerchant() {
		final String url = AppConfig.getData(this, "mchnt_url");
		if (TextUtils.isEmpty(url)) {
			return;
		}
		JSONObject order = new JSONObject();
		order.put("orderId", AppConfig.getData(this, "mchnt_order_id"));
		order.put("amt", AppConfig.getData(this, "mchnt_amt"));
		order.put("mchntCd", AppConfig.getData(this, "mchnt_cd"));
		order.put("rspCode", FyPay.RSP_CODE_SUCCESS);
		final byte[] body = order.toJSONString().getBytes(StandardCharsets.UTF_8);
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(TIMEOUT);
					conn.setReadTimeout(TIMEOUT);
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
					OutputStream out = conn.getOutputStream();
					out.write(body);
					out.close();
					Log.i("FyWebActivity", "notify " + url + " -> " + conn.getResponseCode());
				} catch (Exception e) {
					Log.e("FyWebActivity", "notify " + url + " failed", e);
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}, "FyPayNotify");
		thread.start();
		try {
			thread.join(2 * TIMEOUT);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}

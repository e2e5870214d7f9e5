/*
 * Asks the server to withdraw an amount to a bound card and maps the reply's RespBody onto fee and
 * amount. req builds the form, encrypting only the pay password, and hands it to HttpTools with
 * the caller's callback; resp turns a parsed reply into this bean.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.DesUtil;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawal to a bound card; the reply holds the fee and the amount.
 */
public class AppWithdraw {
	/**
	 * Fee and amount stay strings as the server sends them, and nothing here parses them as
	 * numbers.
	 */
	private String fee;
	private String amount;

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * payPassword arrives in clear and is sent DES-encrypted, like every other password.
	 */
	public static void req(Context context, String userId, String amount, String bankNo, String payPassword,
			RequestCallBack<String> httpCallBack) {
		String url = "invest/appWithdraw.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		bodyParams.put("amount", amount);
		bodyParams.put("bankNo", bankNo);
		bodyParams.put("payPassword", DesUtil.enString(payPassword));
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	public static AppWithdraw resp(JSONObject jsonObject, String body) {
		// JSON.parseObject returns null when RespBody is absent, so callers must check; the raw
		// body argument is not read.
		return JSON.parseObject(jsonObject.getString("RespBody"), AppWithdraw.class);
	}
}

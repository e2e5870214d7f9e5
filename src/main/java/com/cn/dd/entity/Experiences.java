/*
 * Requests one user's trial money and maps the reply's RespBody onto money, beginTime and endTime,
 * all kept as strings. req only builds the form with userId and hands it to HttpTools; resp turns
 * the parsed reply into this bean.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's trial money (体验金); times are "yyyy-MM-dd HH:mm:ss", money is "0" when there is none.
 */
public class Experiences {
	private String money;
	private String beginTime;
	private String endTime;

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public static void req(Context context, String userId, RequestCallBack<String> httpCallBack) {
		String url = "account/experiences.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	/**
	 * Never null: TrialMoneyFactory reads the result without a check.
	 */
	public static Experiences resp(JSONObject jsonObject, String body) {
		Experiences item = JSON.parseObject(jsonObject.getString("RespBody"), Experiences.class);
		// The fallback's fields are all null rather than "0", so a reader comparing money with "0"
		// must also handle null.
		return item == null ? new Experiences() : item;
	}
}

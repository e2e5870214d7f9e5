/*
 * Requests one page of the user's investments of a given type and maps RespBody onto an array of
 * them. The form carries userId, the paging strings and type unchanged.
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
 * The user's investments by type: "1" repaying, "2" redeemed.
 */
public class InRepayingList {
	/**
	 * Empty by default, so a reply without a list key gives no rows instead of null.
	 */
	private InRepaying[] list = new InRepaying[0];

	public InRepaying[] getList() {
		return list;
	}

	public void setList(InRepaying[] list) {
		this.list = list;
	}

	public static void req(Context context, String userId, String currentPage, String pageSize, String type, RequestCallBack<String> httpCallBack) {
		String url = "account/inRepaying.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		bodyParams.put("currentPage", currentPage);
		bodyParams.put("pageSize", pageSize);
		// Passed through as given; nothing here checks it against the codes named above.
		bodyParams.put("type", type);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	public static InRepayingList resp(JSONObject jsonObject, String body) {
		// Null when RespBody is missing; the body argument is unused.
		return JSON.parseObject(jsonObject.getString("RespBody"), InRepayingList.class);
	}
}

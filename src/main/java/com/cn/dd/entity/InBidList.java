/*
 * Requests one page of the user's investments that are still bidding and maps RespBody onto an
 * array. currentPage and pageSize go to the server as the caller's strings, unchecked.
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
 * The user's investments still in bidding.
 */
public class InBidList {
	/**
	 * Empty by default, so a reply without a list key gives no rows instead of null.
	 */
	private InBid[] list = new InBid[0];

	public InBid[] getList() {
		return list;
	}

	public void setList(InBid[] list) {
		this.list = list;
	}

	public static void req(Context context, String userId, String currentPage, String pageSize, RequestCallBack<String> httpCallBack) {
		String url = "account/inBid.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		bodyParams.put("currentPage", currentPage);
		bodyParams.put("pageSize", pageSize);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	public static InBidList resp(JSONObject jsonObject, String body) {
		// Null when RespBody is missing; the body argument is unused.
		return JSON.parseObject(jsonObject.getString("RespBody"), InBidList.class);
	}
}

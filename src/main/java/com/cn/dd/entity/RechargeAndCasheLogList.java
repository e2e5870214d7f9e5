/*
 * Requests one page of the user's recharge or withdraw records, chosen by type, and maps RespBody
 * onto the rows and the page numbers.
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
 * One page of recharge (type "1") or withdraw (type "2") records.
 */
public class RechargeAndCasheLogList {
	/**
	 * Empty by default, so a reply without a list key gives no rows instead of null.
	 */
	private RechargeAndCasheLog[] list = new RechargeAndCasheLog[0];
	private String currentPage;
	private String totalPage;

	public RechargeAndCasheLog[] getList() {
		return list;
	}

	public void setList(RechargeAndCasheLog[] list) {
		this.list = list;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	/**
	 * The order is currentPage, pageSize, userId, type, unlike the other list requests; all are
	 * strings, so a call in the wrong order still compiles.
	 */
	public static void req(Context context, String currentPage, String pageSize, String userId, String type, RequestCallBack<String> httpCallBack) {
		String url = "account/rechargeAndCasheLog.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("currentPage", currentPage);
		bodyParams.put("pageSize", pageSize);
		bodyParams.put("userId", userId);
		// Sent as given, with no check against the two codes above.
		bodyParams.put("type", type);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	public static RechargeAndCasheLogList resp(JSONObject jsonObject, String body) {
		// Null when RespBody is missing; the body argument is unused.
		return JSON.parseObject(jsonObject.getString("RespBody"), RechargeAndCasheLogList.class);
	}
}

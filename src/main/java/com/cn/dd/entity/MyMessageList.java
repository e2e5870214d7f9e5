/*
 * Requests one page of a user's messages and maps RespBody onto the rows and the page numbers.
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
 * One page of the user's messages.
 */
public class MyMessageList {
	/**
	 * Empty by default, so a reply without a list key gives no rows instead of null.
	 */
	private MyMessage[] list = new MyMessage[0];
	private String currentPage;
	private String totalPage;

	public MyMessage[] getList() {
		return list;
	}

	public void setList(MyMessage[] list) {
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
	 * Takes pageSize, currentPage and userId in that order; all three are strings, so a swapped
	 * call still compiles.
	 */
	public static void req(Context context, String pageSize, String currentPage, String userId, RequestCallBack<String> httpCallBack) {
		String url = "account/myMessage.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("pageSize", pageSize);
		bodyParams.put("currentPage", currentPage);
		bodyParams.put("userId", userId);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	public static MyMessageList resp(JSONObject jsonObject, String body) {
		// Null when RespBody is missing; the body argument is unused.
		return JSON.parseObject(jsonObject.getString("RespBody"), MyMessageList.class);
	}
}

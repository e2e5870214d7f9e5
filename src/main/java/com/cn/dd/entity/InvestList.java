/*
 * Requests one page of products filtered by bidKind and borrowStatus and maps RespBody onto the
 * rows and the reported page numbers.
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
 * One page of the product list; bidKind and borrowStatus "all" mean no filter.
 */
public class InvestList {
	/**
	 * Empty by default, so a reply without a list key gives no rows instead of null.
	 */
	private Invest[] list = new Invest[0];
	private String currentPage;
	private String totalPage;

	public Invest[] getList() {
		return list;
	}

	public void setList(Invest[] list) {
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
	 * The order here is pageSize then currentPage, the reverse of InBidList; both are strings, so
	 * a call that swaps them still compiles.
	 */
	public static void req(Context context, String pageSize, String currentPage, String bidKind, String borrowStatus, RequestCallBack<String> httpCallBack) {
		String url = "borrow/investList.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("pageSize", pageSize);
		bodyParams.put("currentPage", currentPage);
		bodyParams.put("bidKind", bidKind);
		bodyParams.put("borrowStatus", borrowStatus);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	public static InvestList resp(JSONObject jsonObject, String body) {
		// Null when RespBody is missing; the body argument is unused.
		return JSON.parseObject(jsonObject.getString("RespBody"), InvestList.class);
	}
}

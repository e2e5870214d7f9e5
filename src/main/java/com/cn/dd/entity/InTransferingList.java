/*
 * Requests one page of the user's transfers of a given type and maps RespBody onto the rows plus
 * the page numbers the server reports.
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
 * The user's transfers by type: "3" transferable, "1" transferring, "2" ended.
 */
public class InTransferingList {
	/**
	 * Empty by default, so a reply without a list key gives no rows instead of null.
	 */
	private InTransfering[] list = new InTransfering[0];
	/**
	 * Page numbers come back as strings, so a pager comparing currentPage with totalPage has to
	 * parse them. Both stay null if the reply leaves them out.
	 */
	private String currentPage;
	private String totalPage;

	public InTransfering[] getList() {
		return list;
	}

	public void setList(InTransfering[] list) {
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

	public static void req(Context context, String userId, String currentPage, String pageSize, String type, RequestCallBack<String> httpCallBack) {
		String url = "account/inTransfering.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		bodyParams.put("currentPage", currentPage);
		bodyParams.put("pageSize", pageSize);
		bodyParams.put("type", type);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	public static InTransferingList resp(JSONObject jsonObject, String body) {
		// Null when RespBody is missing; the body argument is unused.
		return JSON.parseObject(jsonObject.getString("RespBody"), InTransferingList.class);
	}
}

/*
 * Requests one page of investment records for a borrow id and maps RespBody onto the rows and the
 * total record count.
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
 * Investment records of one borrow; only totalRecord of the paging values is read.
 */
public class InvestRecordList {
	/**
	 * Empty by default, so a reply without a list key gives no rows instead of null.
	 */
	private InvestRecord[] list = new InvestRecord[0];
	/**
	 * A string that stays null when the reply leaves it out, so parsing it needs a null check
	 * first.
	 */
	private String totalRecord;

	public InvestRecord[] getList() {
		return list;
	}

	public void setList(InvestRecord[] list) {
		this.list = list;
	}

	public String getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(String totalRecord) {
		this.totalRecord = totalRecord;
	}

	public static void req(Context context, String borrowId, String pageSize, String currentPage, RequestCallBack<String> httpCallBack) {
		String url = "borrow/investRecord.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("borrowId", borrowId);
		bodyParams.put("pageSize", pageSize);
		bodyParams.put("currentPage", currentPage);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	public static InvestRecordList resp(JSONObject jsonObject, String body) {
		// Null when RespBody is missing; the body argument is unused.
		return JSON.parseObject(jsonObject.getString("RespBody"), InvestRecordList.class);
	}
}

/*
 * Requests the repayment plan tied to a transfer id and maps the reply's RespBody onto an array of
 * periods.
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
 * Repayment plan of the borrow behind one transfer.
 */
public class GetBorrowRepaymentList {
	/**
	 * Starts as an empty array, so a RespBody without a list key gives zero periods instead of
	 * null.
	 */
	private GetBorrowRepayment[] list = new GetBorrowRepayment[0];

	public GetBorrowRepayment[] getList() {
		return list;
	}

	public void setList(GetBorrowRepayment[] list) {
		this.list = list;
	}

	public static void req(Context context, String transferId, RequestCallBack<String> httpCallBack) {
		String url = "borrowTransfer/getBorrowRepayment.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("transferId", transferId);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	public static GetBorrowRepaymentList resp(JSONObject jsonObject, String body) {
		// Returns null if RespBody is missing, and then the empty-array default does not help; the
		// raw body is unused.
		return JSON.parseObject(jsonObject.getString("RespBody"), GetBorrowRepaymentList.class);
	}
}

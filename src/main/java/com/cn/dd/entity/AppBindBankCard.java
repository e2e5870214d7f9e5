/*
 * Sends a request to add a bank card, posting the userId, card number, bank name and a bankId
 * looked up from that name. No response type is defined here, so the callback receives the raw
 * reply.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.app.App;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的描述: 添加银行卡
 */
public class AppBindBankCard {

	/**
	 * 描述:【添加银行卡】
	 */
	public static void req(Context context, String userId, String bankNo,
			String bankName, RequestCallBack<String> httpCallBack) {
		String url = "invest/addBankCard.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		bodyParams.put("bankNo", bankNo);
		bodyParams.put("bankName", bankName);
		// bankId is derived from bankName through App.getBankId, so the two values always agree.
		bodyParams.put("bankId", App.getBankId(bankName));
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}
}

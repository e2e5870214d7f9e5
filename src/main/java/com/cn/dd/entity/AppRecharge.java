/*
 * Starts a recharge. req posts the userId and amount to invest/appRecharge.do. resp reads RespBody
 * and copies fee, tradeDate, href, terminalID and memberID by key into a new item for the caller,
 * which can then use href and the merchant fields.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的描述: 充值接口
 */
public class AppRecharge {
	// 手续费
	private String fee;
	// 充值地址
	private String href;
	// 交易日期
	private String tradeDate;
	// 终端编号
	private String terminalID;
	// 商户编号
	private String memberID;
	// 商户交易订单号
	private String tradeOrder;

	/**
	 * 商户交易订单号
	 */
	public String getTradeOrder() {
		return tradeOrder;
	}

	public void setTradeOrder(String tradeOrder) {
		this.tradeOrder = tradeOrder;
	}

	/**
	 * 手续费
	 */
	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	/**
	 * 交易日期
	 */
	public String getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}

	/**
	 * 充值地址
	 */
	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	/**
	 * 终端编号
	 */
	public String getTerminalID() {
		return terminalID;
	}

	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}

	/**
	 * 商户编号
	 */
	public String getMemberID() {
		return memberID;
	}

	public void setMemberID(String memberID) {
		this.memberID = memberID;
	}

	/**
	 * 描述:【前置充值】
	 * invest/appRecharge
	 */
	public static void req(Context context, String userId, String amount,
			RequestCallBack<String> httpCallBack) {
		String url = "invest/appRecharge.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		// The amount is sent exactly as the caller passes it, with no checking or formatting here.
		bodyParams.put("amount", amount);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	/**
	 * The second argument is not read; any key absent from RespBody leaves that field null.
	 */
	public static AppRecharge resp(JSONObject jsonObject, String dateType) {
		AppRecharge item = new AppRecharge();
		JSONObject RespBody = jsonObject.getJSONObject("RespBody");
		item.fee = RespBody.getString("fee"); // 手续费
		item.tradeDate = RespBody.getString("tradeDate"); // 交易日期
		item.href = RespBody.getString("href"); // 充值地址
		item.terminalID = RespBody.getString("terminalID"); // 终端编号
		item.memberID = RespBody.getString("memberID"); // 商户编号
		return item;
	}
}

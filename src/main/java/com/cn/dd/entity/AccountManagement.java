/*
 * Account summary for the account management screen. req posts the userId to
 * account/accountInfo.do, and resp copies six values by key from RespBody. Unlike AccountInfo, the
 * fields are copied one by one, so adding a field also needs a new line in resp.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的描述: 账户管理
 */
public class AccountManagement {
	private String unavailableMoney; // 冻结金额
	private String availableMoney; // 可用金额
	private String allMoney; // 可用+待还本金
	/**
	 * The three counts below are kept as strings, as the server sends them, and are not converted
	 * to numbers.
	 */
	private String transferCount; // 受让的回款中
	private String inBidCount; // 投标中
	private String repayingCount; // 回款中

	/**
	 * 冻结金额
	 */
	public String getUnavailableMoney() {
		return unavailableMoney;
	}

	public void setUnavailableMoney(String unavailableMoney) {
		this.unavailableMoney = unavailableMoney;
	}

	/**
	 * 可用金额
	 */
	public String getAvailableMoney() {
		return availableMoney;
	}

	public void setAvailableMoney(String availableMoney) {
		this.availableMoney = availableMoney;
	}

	/**
	 * 可用+待还金额
	 */
	public String getAllMoney() {
		return allMoney;
	}

	public void setAllMoney(String allMoney) {
		this.allMoney = allMoney;
	}

	/**
	 * 受让的回款中
	 */
	public String getTransferCount() {
		return transferCount;
	}

	public void setTransferCount(String transferCount) {
		this.transferCount = transferCount;
	}

	/**
	 * 投标中
	 */
	public String getInBidCount() {
		return inBidCount;
	}

	public void setInBidCount(String inBidCount) {
		this.inBidCount = inBidCount;
	}

	/**
	 * 回款中
	 */
	public String getRepayingCount() {
		return repayingCount;
	}

	public void setRepayingCount(String repayingCount) {
		this.repayingCount = repayingCount;
	}

	/**
	 * 描述:【账户管理】
	 * account/accountInfo
	 */
	public static void req(Context context, String userId,
			RequestCallBack<String> httpCallBack) {
		String url = "account/accountInfo.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	/**
	 * The second argument is not read. A missing key gives a null field, and a reply without
	 * RespBody throws NullPointerException on the first getString.
	 */
	public static AccountManagement resp(JSONObject jsonObject, String dateType) {
		AccountManagement item = new AccountManagement();
		JSONObject RespBody = jsonObject.getJSONObject("RespBody");
		item.unavailableMoney = RespBody.getString("unavailableMoney"); // 冻结金额
		item.availableMoney = RespBody.getString("availableMoney"); // 可用金额
		item.allMoney = RespBody.getString("allMoney"); // 可用+待还金额
		item.transferCount = RespBody.getString("transferCount"); // 受让的回款中
		item.inBidCount = RespBody.getString("inBidCount"); // 投标中
		item.repayingCount = RespBody.getString("repayingCount"); // 回款中
		return item;
	}
}

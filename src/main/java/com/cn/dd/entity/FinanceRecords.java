/*
 * Holds an account's summary figures and the calls that fetch and decode them; key prefixes group
 * the figures into recharge, cash, transfer, current and regular values. req posts a userId to the
 * finance records endpoint through HttpTools. resp reads RespBody from the parsed reply and copies
 * each of the twelve keys into a new instance by hand. Every figure is kept as the server's text.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class FinanceRecords {

	/**
	 * Field names copy the reply keys, underscores included, but resp reads each key by its
	 * literal string, so the field names play no part in decoding.
	 */
	private String recharge_apply;

	private String recharge_total;

	private String cash_apply;

	private String cash_total;

	private String transfer_transingMoney;

	private String transfer_reposess;

	/**
	 * The current_ and regular_ groups below are independent values; this class does not sum them
	 * into any overall figure.
	 */
	private String current_total;

	private String current_investmentIng;

	private String current_yesterday;

	private String regular_investmentIng;

	private String regular_toBeReceived;

	private String regular_hasReceived;

	public String getRecharge_apply() {
		return recharge_apply;
	}

	public void setRecharge_apply(String recharge_apply) {
		this.recharge_apply = recharge_apply;
	}

	public String getRecharge_total() {
		return recharge_total;
	}

	public void setRecharge_total(String recharge_total) {
		this.recharge_total = recharge_total;
	}

	public String getCash_apply() {
		return cash_apply;
	}

	public void setCash_apply(String cash_apply) {
		this.cash_apply = cash_apply;
	}

	public String getCash_total() {
		return cash_total;
	}

	public void setCash_total(String cash_total) {
		this.cash_total = cash_total;
	}

	public String getTransfer_transingMoney() {
		return transfer_transingMoney;
	}

	public void setTransfer_transingMoney(String transfer_transingMoney) {
		this.transfer_transingMoney = transfer_transingMoney;
	}

	public String getTransfer_reposess() {
		return transfer_reposess;
	}

	public void setTransfer_reposess(String transfer_reposess) {
		this.transfer_reposess = transfer_reposess;
	}

	public String getCurrent_total() {
		return current_total;
	}

	public void setCurrent_total(String current_total) {
		this.current_total = current_total;
	}

	public String getCurrent_investmentIng() {
		return current_investmentIng;
	}

	public void setCurrent_investmentIng(String current_investmentIng) {
		this.current_investmentIng = current_investmentIng;
	}

	public String getCurrent_yesterday() {
		return current_yesterday;
	}

	public void setCurrent_yesterday(String current_yesterday) {
		this.current_yesterday = current_yesterday;
	}

	public String getRegular_investmentIng() {
		return regular_investmentIng;
	}

	public void setRegular_investmentIng(String regular_investmentIng) {
		this.regular_investmentIng = regular_investmentIng;
	}

	public String getRegular_toBeReceived() {
		return regular_toBeReceived;
	}

	public void setRegular_toBeReceived(String regular_toBeReceived) {
		this.regular_toBeReceived = regular_toBeReceived;
	}

	public String getRegular_hasReceived() {
		return regular_hasReceived;
	}

	public void setRegular_hasReceived(String regular_hasReceived) {
		this.regular_hasReceived = regular_hasReceived;
	}

	/**
	 * Only userId is sent; the reply goes to httpCallBack.
	 */
	public static void req(Context context, String userId,
			RequestCallBack<String> httpCallBack) {
		String url = "account/financeRecords.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	/**
	 * Builds the instance field by field, so a missing key leaves its field null. A reply without
	 * RespBody leaves body null, and the first getString then throws NullPointerException.
	 */
	public static FinanceRecords resp(JSONObject jsonResp, String jdata) {
		FinanceRecords item = new FinanceRecords();
		JSONObject body = jsonResp.getJSONObject("RespBody");
		// getString turns numeric reply values into text; for example, a numeric 1200.5 becomes
		// "1200.5".
		item.recharge_apply = body.getString("recharge_apply");
		item.recharge_total = body.getString("recharge_total");
		item.cash_apply = body.getString("cash_apply");
		item.cash_total = body.getString("cash_total");
		item.transfer_transingMoney = body.getString("transfer_transingMoney");
		item.transfer_reposess = body.getString("transfer_reposess");
		item.current_total = body.getString("current_total");
		item.current_investmentIng = body.getString("current_investmentIng");
		item.current_yesterday = body.getString("current_yesterday");
		item.regular_investmentIng = body.getString("regular_investmentIng");
		item.regular_toBeReceived = body.getString("regular_toBeReceived");
		item.regular_hasReceived = body.getString("regular_hasReceived");
		return item;
	}
}

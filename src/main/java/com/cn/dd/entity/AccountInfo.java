/*
 * Snapshot of a user's balances. req posts the userId to account/getBalance.do. resp takes the
 * accountInfo entry inside RespBody and lets fastjson map it onto this class, so each
 * getter/setter pair is what binds a JSON key to a field. A new field needs only a matching setter
 * to be filled.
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
 * 类的描述: 账户信息
 */
public class AccountInfo {
	private String cashApply;	//提现申请额
	private String investmentIng;	//进行中的投资额
	private String id;	// 账户Id
	private String userId;	// 用户id
	/**
	 * Every amount stays a string; callers such as App.getRmbYuan format it and Arithmetic works on
	 * the string form.
	 */
	private String allMoney;	// 用户可用余额+待还本息和
	private String availableMoney;	// 用户可用余额
	private String unavailableMoney;	// 用户不可用余额
	private String waitRepossessedCapital;	// 待收本金
	private String waitRepayCapital;	// 待还本金
	private String waitRepayInterest;	// 待还利息
	private String waitRepossessedInterest;	// 待收利息
	/**
	 * fastjson derives the property name from setGetReward, so the JSON key must be "getReward";
	 * the same applies to getInterest.
	 */
	private String getReward;	// (累计)获得红包
	private String getInterest;	//红包好友累计利息
	/**
	 * effAmount is filled through setEffAmount by JSON.parseObject, even though its accessors sit
	 * below the request methods.
	 */
	private String effAmount; //有效投资交易金额

	public String getCashApply() {
		return cashApply;
	}

	public void setCashApply(String cashApply) {
		this.cashApply = cashApply;
	}
	
	public String getInvestmentIng() {
		return investmentIng;
	}

	public void setInvestmentIng(String investmentIng) {
		this.investmentIng = investmentIng;
	}
	
	/**
	 * 账户Id
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * 用户id
	 */
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * 用户可用余额+待还本息和
	 */
	public String getAllMoney() {
		return allMoney;
	}
	public void setAllMoney(String allMoney) {
		this.allMoney = allMoney;
	}
	/**
	 * 用户可用余额
	 */
	public String getAvailableMoney() {
		return availableMoney;
	}
	public void setAvailableMoney(String availableMoney) {
		this.availableMoney = availableMoney;
	}
	/**
	 * 用户不可用余额
	 */
	public String getUnavailableMoney() {
		return unavailableMoney;
	}
	public void setUnavailableMoney(String unavailableMoney) {
		this.unavailableMoney = unavailableMoney;
	}
	/**
	 * 待收本金
	 */
	public String getWaitRepossessedCapital() {
		return waitRepossessedCapital;
	}
	public void setWaitRepossessedCapital(String waitRepossessedCapital) {
		this.waitRepossessedCapital = waitRepossessedCapital;
	}
	/**
	 * 待还本金
	 */
	public String getWaitRepayCapital() {
		return waitRepayCapital;
	}
	public void setWaitRepayCapital(String waitRepayCapital) {
		this.waitRepayCapital = waitRepayCapital;
	}
	/**
	 * 待收利息
	 */
	public String getWaitRepossessedInterest() {
		return waitRepossessedInterest;
	}
	public void setWaitRepossessedInterest(String waitRepossessedInterest) {
		this.waitRepossessedInterest = waitRepossessedInterest;
	}
	/**
	 * 待还利息
	 */
	public String getWaitRepayInterest() {
		return waitRepayInterest;
	}
	public void setWaitRepayInterest(String waitRepayInterest) {
		this.waitRepayInterest = waitRepayInterest;
	}
	/**
	 * (累计)获得红包
	 */
	public String getGetReward() {
		return getReward;
	}
	public void setGetReward(String getReward) {
		this.getReward = getReward;
	}

	/**
	 * 红包好友累计利息
	 */
	public String getGetInterest() {
	    return getInterest;
	}

	public void setGetInterest(String getInterest) {
	    this.getInterest = getInterest;
	}

    /**
     * 描述:【账户信息】
     * @param context      Activity.this
     * @param httpCallBack
     */
    public static void req(Context context, String userId, RequestCallBack<String> httpCallBack) {
    	String url = "account/getBalance.do";
    	Map<String, Object> bodyParams = new HashMap<String, Object>();
    	bodyParams.put("userId", userId);
    	HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }

    public static AccountInfo resp(JSONObject jsonObject, String dateType) {
    	// getString returns the nested accountInfo object as JSON text, which the next line parses
    	// again into a typed object.
    	String accountInfo = jsonObject.getJSONObject("RespBody").getString("accountInfo");
    	// JSON keys without a matching setter are ignored, and fields whose keys are missing stay
    	// null.
    	return JSON.parseObject(accountInfo, AccountInfo.class);
    }

	public String getEffAmount() {
		return effAmount;
	}
	public void setEffAmount(String effAmount) {
		this.effAmount = effAmount;
	}
}

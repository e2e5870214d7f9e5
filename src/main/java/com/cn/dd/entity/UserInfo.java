/*
 * Requests one user's profile and maps the userInfo object nested inside RespBody onto this bean,
 * keeping the status fields as the server's string codes. req posts only the userId. resp reads
 * one level deeper than the other entities, which map RespBody directly.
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
 * The logged-in user (RespBody.userInfo). Status codes: realnameStatus "-2" none, "-1" pending,
 * "2" verified; payPwdStatus / phoneStatus "2" set.
 */
public class UserInfo {
	private String userId;
	private String userAccount;
	private String userPhone;
	private String userRealname;
	/**
	 * Compare with equals on the string codes, as in "2".equals(realnameStatus); a null value
	 * fails every such check.
	 */
	private String realnameStatus;
	private String payPwdStatus;
	private String phoneStatus;
	private String cardNumber;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getUserRealname() {
		return userRealname;
	}

	public void setUserRealname(String userRealname) {
		this.userRealname = userRealname;
	}

	public String getRealnameStatus() {
		return realnameStatus;
	}

	public void setRealnameStatus(String realnameStatus) {
		this.realnameStatus = realnameStatus;
	}

	public String getPayPwdStatus() {
		return payPwdStatus;
	}

	public void setPayPwdStatus(String payPwdStatus) {
		this.payPwdStatus = payPwdStatus;
	}

	public String getPhoneStatus() {
		return phoneStatus;
	}

	public void setPhoneStatus(String phoneStatus) {
		this.phoneStatus = phoneStatus;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public static void req(Context context, String userId, RequestCallBack<String> httpCallBack) {
		String url = "user/userInfo.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	/**
	 * Never null: callers store the result in Constant.userInfo and use it at once.
	 */
	public static UserInfo resp(JSONObject jsonObject, String body) {
		JSONObject respBody = jsonObject.getJSONObject("RespBody");
		// A missing RespBody and a missing userInfo key both leave item null here.
		UserInfo item = respBody == null ? null : JSON.parseObject(respBody.getString("userInfo"), UserInfo.class);
		// Every field of the fallback is null, so checks such as "2".equals(getPayPwdStatus())
		// come out false, and the user reads as unverified with no pay password set.
		return item == null ? new UserInfo() : item;
	}
}

/*
 * Holds the details of one transfer record and the two calls that fetch and decode it. req posts a
 * transferId to the transfer message endpoint through HttpTools and leaves the reply to the
 * callback. resp takes the parsed reply, reads RespBody, and copies each known key into a new
 * instance one at a time instead of binding the whole object. The two time values are parsed
 * separately into TimeInfo objects, and every other value stays a String.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class BorrowTransfer {

    /**
     * resp fills this by parsing the endTime text of RespBody as a TimeInfo; it stays null when
     * that key is absent.
     */
    private TimeInfo endTime;

    // 已回购利息
    private String repossessedInterest;

    private String userAccount;

    private TimeInfo createTime;

    private String borrowTitle;

    private String borrowTimeLimit;

    private String annualInterestRate;

    private String borrowSum;

    private String repaymentStyle;

    private String borrowUse;

    public TimeInfo getEndTime() {
		return endTime;
	}

	public void setEndTime(TimeInfo endTime) {
		this.endTime = endTime;
	}

	public String getRepossessedInterest() {
        return repossessedInterest;
    }

    public void setRepossessedInterest(String repossessedInterest) {
        this.repossessedInterest = repossessedInterest;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public TimeInfo getCreateTime() {
        return createTime;
    }

    public void setCreateTime(TimeInfo createTime) {
        this.createTime = createTime;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public String getBorrowTimeLimit() {
        return borrowTimeLimit;
    }

    public void setBorrowTimeLimit(String borrowTimeLimit) {
        this.borrowTimeLimit = borrowTimeLimit;
    }

    public String getBorrowSum() {
        return borrowSum;
    }

    public void setBorrowSum(String borrowSum) {
        this.borrowSum = borrowSum;
    }

    public String getRepaymentStyle() {
        return repaymentStyle;
    }

    public void setRepaymentStyle(String repaymentStyle) {
        this.repaymentStyle = repaymentStyle;
    }

    public String getBorrowUse() {
        return borrowUse;
    }

    public void setBorrowUse(String borrowUse) {
        this.borrowUse = borrowUse;
    }
    
	/**
	 * Sends only transferId; the reply arrives through httpCallBack.
	 */
	public static void req(Context context, String transferId, RequestCallBack<String> httpCallBack) {
    	String url = "borrowTransfer/transferMessage.do"; 
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("transferId", transferId);
		HttpTools.httpPost(context, url, params, httpCallBack);
	}

	/**
	 * Keys are copied one at a time, so a new server key is ignored until a line is added here,
	 * and a missing key leaves its field null. If RespBody itself is absent, body is null and the
	 * first body.getString throws NullPointerException.
	 */
	public static BorrowTransfer resp(JSONObject jsonResp, String jdata) {
		BorrowTransfer item = new BorrowTransfer();
		JSONObject body = jsonResp.getJSONObject("RespBody");
		// endTime, and createTime below, are re-parsed from their text into TimeInfo. An absent
		// key gives null text, and so a null field.
		item.endTime = JSON.parseObject(body.getString("endTime"), TimeInfo.class);
		item.repossessedInterest = body.getString("repossessedInterest");
		item.userAccount = body.getString("userAccount");
		item.createTime = JSON.parseObject(body.getString("createTime"), TimeInfo.class);
		item.borrowTitle = body.getString("borrowTitle");
		item.borrowTimeLimit = body.getString("borrowTimeLimit");
		item.annualInterestRate = body.getString("annualInterestRate");
		item.borrowSum = body.getString("borrowSum");
		item.repaymentStyle = body.getString("repaymentStyle");
		item.borrowUse = body.getString("borrowUse");
		return item;
	}

    public String getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(String annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }
}

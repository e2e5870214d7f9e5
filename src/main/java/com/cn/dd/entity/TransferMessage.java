/*
 * Holds the details of one transfer and fetches them: req sends a transferId, not a user id, to
 * borrowTransfer/transferMessage.do via HttpTools.httpPost, and resp copies ten string fields out
 * of the reply's RespBody object by exact key name. Every field is a plain string, so dates, rates
 * and sums reach the caller unparsed. The getters and setters only move values in and out; resp
 * writes the fields directly without going through them.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class TransferMessage {

    private String userAccount;

    private String creatTime;
    private String borrowTitle;
    private String borrowTimeLimit;
    /**
     * The lowercase r matches the key string resp reads; if that key string in resp no longer
     * matched the server's key, this field would stay null.
     */
    private String annualInterestrate;
    private String borrowSum;
    private String repaymentStyle;
    private String borrowUse;
    private String endTime;



    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Declared apart from the other fields, but resp fills it the same way as the rest.
     */
    private String repossessedInterest;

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

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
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

    public String getAnnualInterestrate() {
        return annualInterestrate;
    }

    public void setAnnualInterestrate(String annualInterestrate) {
        this.annualInterestrate = annualInterestrate;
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

    public static void req(Context context, String transferId, RequestCallBack<String> httpCallBack) {
        String url = "borrowTransfer/transferMessage.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("transferId", transferId);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }

    /**
     * Builds a fresh instance on each call; fastjson returns null for any key missing from
     * RespBody, so that field stays null, while a missing RespBody makes getJSONObject return null
     * and the first getString throw NullPointerException.
     */
    public static TransferMessage resp(JSONObject jsonObject, String body) {
        TransferMessage item = new TransferMessage();
        JSONObject jsonBody = jsonObject.getJSONObject("RespBody");
        item.endTime = jsonBody.getString("endTime");
        item.repossessedInterest = jsonBody.getString("repossessedInterest");
        item.userAccount = jsonBody.getString("userAccount");
        item.creatTime = jsonBody.getString("creatTime");
        item.borrowTitle = jsonBody.getString("borrowTitle");
        item.borrowTimeLimit = jsonBody.getString("borrowTimeLimit");
        item.annualInterestrate = jsonBody.getString("annualInterestrate");
        item.borrowSum = jsonBody.getString("borrowSum");
        item.repaymentStyle = jsonBody.getString("repaymentStyle");
        item.borrowUse = jsonBody.getString("borrowUse");
        return item;
    }
}

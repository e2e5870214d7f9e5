/*
 * Models the detail of one loan listing as the server returns it, and holds the two calls that
 * fetch and decode it. req builds a map with userId and borrowId and posts it to the invest detail
 * endpoint through HttpTools, and the reply goes to the supplied callback. resp takes the parsed
 * reply as a fastjson JSONObject, pulls RespBody, then the borrowInfo text inside it, and binds
 * that text onto a fresh instance through the setters. Every property is a String, so amounts,
 * rates, counts and times arrive as text and must be parsed before any arithmetic.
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
 * The class uses the implicit public no-argument constructor and the public setters, which
 * JSON.parseObject in resp needs to create and fill an instance. Adding a constructor with
 * parameters, without also keeping a no-argument one, would break resp.
 */
public class BorrowInfo {

    // 我的可用金额
    private String availableMoney;

    /**
     * This property has the same name as the RespBody key that resp reads, but it is separate from
     * that key. It is set only if the nested borrowInfo object itself contains a borrowInfo key.
     */
    private String borrowInfo;
    // 标题
    private String borrowTitle;
    // 年利率
    private String annualInterestRate;
    // 借款期限
    private String borrowTimeLimit;

    /**
     * Raw text from the server; nothing in this class reads it together with borrowTimeLimit or
     * converts it.
     */
    private String isDay;

    /**
     * The server sends this as a ready value; this class does not derive it from borrowSum or
     * tenderSum.
     */
    private String percentage;
    //还款方式
    private String repaymentStyle;

    /**
     * Kept apart from bidkind below; the two are distinct properties with their own getters and
     * setters.
     */
    private String bidKindName;

    private String allowTenderTime;
    // 标的内容
    private String borrowContent;
    // 用途
    private String borrowUse;

    private String borrowFlowStandard;

    /**
     * This count and the next two are text, so parse them before comparing or adding them.
     */
    private String repayOverdueCount;

    private String repaySuccessCount;

    private String repayingCount;


    /**
     * Start of the borrower profile values; like the rest, they are stored exactly as the server
     * sends them, with no formatting applied here.
     */
    private String userAccount;

    private String borrowSuccessSum;

    private String userSex;

    private String address;

    private String userBirthday;

    private String merital;

    private String education;

    private String occupation;

    private String bidkind;

    /**
     * Set only from the reply or the setter; the static req never reads it and takes its borrowId
     * as an argument instead.
     */
    private String borrowId;

    private String borrowSum;

    private String tenderSum;

    private String publishTime;

    /**
     * maxAmount and minAmount are both text and are not checked against each other here; parse
     * both before comparing an amount with them.
     */
    private String maxAmount;

    private String minAmount;

    /**
     * Raw status text; no status value is interpreted in this class.
     */
    private String borrowStatus;

    /**
     * Stored as received; this class neither builds nor checks the address.
     */
    private String agreementUrl;

    public String getAvailableMoney() {
        return availableMoney;
    }

    public void setAvailableMoney(String availableMoney) {
        this.availableMoney = availableMoney;
    }

    public String getBorrowInfo() {
        return borrowInfo;
    }

    public void setBorrowInfo(String borrowInfo) {
        this.borrowInfo = borrowInfo;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public String getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(String annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public String getBorrowTimeLimit() {
        return borrowTimeLimit;
    }

    public void setBorrowTimeLimit(String borrowTimeLimit) {
        this.borrowTimeLimit = borrowTimeLimit;
    }

    public String getIsDay() {
        return isDay;
    }

    public void setIsDay(String isDay) {
        this.isDay = isDay;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getRepaymentStyle() {
        return repaymentStyle;
    }

    public void setRepaymentStyle(String repaymentStyle) {
        this.repaymentStyle = repaymentStyle;
    }

    public String getAllowTenderTime() {
        return allowTenderTime;
    }

    public void setAllowTenderTime(String allowTenderTime) {
        this.allowTenderTime = allowTenderTime;
    }

    public String getBorrowContent() {
        return borrowContent;
    }

    public void setBorrowContent(String borrowContent) {
        this.borrowContent = borrowContent;
    }

    public String getBorrowUse() {
        return borrowUse;
    }

    public void setBorrowUse(String borrowUse) {
        this.borrowUse = borrowUse;
    }

    public String getBorrowSuccessSum() {
        return borrowSuccessSum;
    }

    public void setBorrowSuccessSum(String borrowSuccessSum) {
        this.borrowSuccessSum = borrowSuccessSum;
    }

    public String getRepayOverdueCount() {
        return repayOverdueCount;
    }

    public void setRepayOverdueCount(String repayOverdueCount) {
        this.repayOverdueCount = repayOverdueCount;
    }

    public String getRepaySuccessCount() {
        return repaySuccessCount;
    }

    public void setRepaySuccessCount(String repaySuccessCount) {
        this.repaySuccessCount = repaySuccessCount;
    }

    public String getRepayingCount() {
        return repayingCount;
    }

    public void setRepayingCount(String repayingCount) {
        this.repayingCount = repayingCount;
    }

    public String getBorrowFlowStandard() {
        return borrowFlowStandard;
    }

    public void setBorrowFlowStandard(String borrowFlowStandard) {
        this.borrowFlowStandard = borrowFlowStandard;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getMerital() {
        return merital;
    }

    public void setMerital(String merital) {
        this.merital = merital;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getBidkind() {
        return bidkind;
    }

    public void setBidkind(String bidkind) {
        this.bidkind = bidkind;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public String getBorrowSum() {
        return borrowSum;
    }

    public void setBorrowSum(String borrowSum) {
        this.borrowSum = borrowSum;
    }

    public String getTenderSum() {
        return tenderSum;
    }

    public void setTenderSum(String tenderSum) {
        this.tenderSum = tenderSum;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getBorrowStatus() {
        return borrowStatus;
    }

    public void setBorrowStatus(String borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    /**
    * description: 投资详情
    * @param context
    * @param userId
    * @param borrowId
    * @param httpCallBack
    */
    public static void req(Context context, String userId, String borrowId,
                           RequestCallBack<String> httpCallBack) {
        // Relative path, handed unchanged to HttpTools.httpPost.
        String url = "borrow/investDetail.do";
        // These keys are the parameter names sent to the endpoint, so renaming one changes the
        // request and not just local code. HashMap accepts null, so null arguments pass through as
        // null entries.
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userId", userId);
        bodyParams.put("borrowId", borrowId);
        // req returns nothing, so the reply reaches the caller only through httpCallBack.
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }
    
	/**
	 * Decodes a reply whose RespBody object holds the listing as a nested borrowInfo value.
	 * getJSONObject yields null when RespBody is absent, and the next line then throws
	 * NullPointerException. If RespBody exists but has no borrowInfo, getString yields null and
	 * parseObject returns null, so callers must handle a null result.
	 */
	public static BorrowInfo resp(JSONObject jsonResp, String jdata) {
		JSONObject body = jsonResp.getJSONObject("RespBody");
		// borrowInfo is read back as JSON text and parsed again into the bean. For example,
		// {"borrowTitle":"A","borrowSum":10000} gives borrowTitle "A" and borrowSum "10000" as a
		// String.
		return JSON.parseObject(body.getString("borrowInfo"), BorrowInfo.class);
	}


    public String getBidKindName() {
        return bidKindName;
    }

    public void setBidKindName(String bidKindName) {
        this.bidKindName = bidKindName;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }
}

/*
 * Starts an app recharge. req posts the user id and amount to invest/appRecharge.do. resp copies
 * mchnt_cd, mchnt_key, rechargeNotifyUrl and orderId from the reply's RespBody into a new
 * RechargeResult. The four values reach the caller as they arrive, with no checks.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class RechargeResult {
    /**
     * Field names keep the underscore spelling of the reply keys read in resp.
     */
    private String mchnt_cd;

    public String getMchnt_key() {
        return mchnt_key;
    }

    public void setMchnt_key(String mchnt_key) {
        this.mchnt_key = mchnt_key;
    }

    private String mchnt_key;

    public String getRechargeNotifyUrl() {
        return rechargeNotifyUrl;
    }

    public void setRechargeNotifyUrl(String rechargeNotifyUrl) {
        this.rechargeNotifyUrl = rechargeNotifyUrl;
    }

    private String rechargeNotifyUrl;

    public String getMchnt_cd() {
        return mchnt_cd;
    }

    public void setMchnt_cd(String mchnt_cd) {
        this.mchnt_cd = mchnt_cd;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;

    /**
     * The amount goes as the caller's string, for example "100"; it is not parsed or validated
     * before sending.
     */
    public static void req(Context context, String userId, String amount, RequestCallBack<String> httpCallBack) {
        String methodAPi = "invest/appRecharge.do";

        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("userId", userId);
        bodyParams.put("amount", amount);
        HttpTools.httpPost(context, methodAPi, bodyParams, httpCallBack);
    }

    public static RechargeResult resp(JSONObject jsonObject, String signAll) {
        // A reply without a RespBody object makes jsonBody null, so the first setter call below
        // throws NullPointerException.
        JSONObject jsonBody = jsonObject.getJSONObject("RespBody");
        RechargeResult rechargeResult = new RechargeResult();
        rechargeResult.setMchnt_cd(jsonBody.getString("mchnt_cd"));
        rechargeResult.setMchnt_key(jsonBody.getString("mchnt_key"));
        rechargeResult.setRechargeNotifyUrl(jsonBody.getString("rechargeNotifyUrl"));
        rechargeResult.setOrderId(jsonBody.getString("orderId"));
        return rechargeResult;
    }
}

/*
 * Fetches two amount figures for a user: req sends only userId to borrowTransfer/selectAmount.do
 * via HttpTools.httpPost, and resp lifts transingMoney and reposess out of the reply's RespBody
 * object into a new instance. Both values stay strings exactly as the server sent them.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class SelectAmount {

    private String transingMoney;
    private String reposess;

    public String getTransingMoney() {
        return transingMoney;
    }

    public void setTransingMoney(String transingMoney) {
        this.transingMoney = transingMoney;
    }

    public String getReposess() {
        return reposess;
    }

    public void setReposess(String reposess) {
        this.reposess = reposess;
    }

    public static void req(Context context, String userId, RequestCallBack<String> httpCallBack) {
        String url = "borrowTransfer/selectAmount.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userId", userId);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }

    /**
     * fastjson getJSONObject returns null when RespBody is absent, so the getString calls then
     * throw NullPointerException; a key missing inside RespBody just leaves its field null.
     */
    public static SelectAmount resp(JSONObject jsonObject, String body) {
        SelectAmount item = new SelectAmount();
        JSONObject jsonBody = jsonObject.getJSONObject("RespBody");
        item.transingMoney = jsonBody.getString("transingMoney");
        item.reposess = jsonBody.getString("reposess");

        return item;
    }
}

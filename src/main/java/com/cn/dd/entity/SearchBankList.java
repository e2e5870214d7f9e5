/*
 * Requests the bank list for one user and turns the reply into an array holder: req sends userId
 * to the invest/searchBank.do path through HttpTools.httpPost with the caller's callback, and resp
 * is then given the parsed reply.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class SearchBankList {

    private SearchBank[] list;

    public SearchBank[] getList() {
        return list;
    }

    public void setList(SearchBank[] list) {
        this.list = list;
    }

    public static void req(Context context, String userId, RequestCallBack<String> httpCallBack) {
        String url = "invest/searchBank.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userId", userId);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }

    /**
     * Reads RespBody as a raw string and lets fastjson bind it to this class, so its list key
     * fills the SearchBank array through setList.
     */
    public static SearchBankList resp(JSONObject jsonObject, String body) {
        return JSON.parseObject(jsonObject.getString("RespBody"), SearchBankList.class);
    }

}

/*
 * Holds one channel entry and the request that loads it. req posts the channelIsUrl flag and a
 * channel code to index/contentList.do. resp reads RespBody from the reply as a JSON object and
 * copies five named keys into a new Guide. Each field is a string, so any flag or time stays text
 * until a caller parses it.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class Guide {
    private String channelIsUrl;
    private String channelId;
    private String channelCreateTime;
    private String channelTitle;
    private String channelContent;

    public String getChannelIsUrl() {
        return channelIsUrl;
    }

    public void setChannelIsUrl(String channelIsUrl) {
        this.channelIsUrl = channelIsUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCreateTime() {
        return channelCreateTime;
    }

    public void setChannelCreateTime(String channelCreateTime) {
        this.channelCreateTime = channelCreateTime;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getChannelContent() {
        return channelContent;
    }

    public void setChannelContent(String channelContent) {
        this.channelContent = channelContent;
    }

    /**
     * The channelCode argument is sent under the key channelId, the same name the resp side reads
     * back.
     */
    public static void req(Context context, String channelIsUrl, String channelCode, RequestCallBack<String> httpCallBack) {
        String methodAPi = "index/contentList.do";
        Map<String, Object> bodyParams = new HashMap<>();

        bodyParams.put("channelIsUrl", channelIsUrl);
        bodyParams.put("channelId", channelCode);
        HttpTools.httpPost(context, methodAPi, bodyParams, httpCallBack);
    }

    public static Guide resp(JSONObject jsonObject, String signAll) {
        // If the reply has no RespBody object, jsonBody is null and the first getString below
        // throws NullPointerException; a key missing inside RespBody only leaves that field null.
        JSONObject jsonBody = jsonObject.getJSONObject("RespBody");

        Guide guide = new Guide();
        guide.setChannelIsUrl(jsonBody.getString("channelIsUrl"));
        guide.setChannelId(jsonBody.getString("channelId"));
        guide.setChannelCreateTime(jsonBody.getString("channelCreateTime"));
        guide.setChannelTitle(jsonBody.getString("channelTitle"));
        guide.setChannelContent(jsonBody.getString("channelContent"));
        return guide;
    }
}

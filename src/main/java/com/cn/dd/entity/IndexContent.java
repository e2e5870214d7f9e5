/*
 * Fetches a short content listing and maps a single reply entry. req posts a channel code and a
 * limit to index/content.do. resp reads RespBody as a JSON object and copies id, contentTitle,
 * channelId and contentAddDateTime into a new IndexContent.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class IndexContent {
    private String id;
    private String contentTitle;
    private String channelId;
    private String contentAddDateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContentAddDateTime() {
        return contentAddDateTime;
    }

    public void setContentAddDateTime(String contentAddDateTime) {
        this.contentAddDateTime = contentAddDateTime;
    }

    /**
     * Here the channel is sent under the key channelCode, unlike Guide.req, which sends it as
     * channelId; limit travels as a string such as "5".
     */
    public static void req(Context context, String channelCode, String limit, RequestCallBack<String> httpCallBack) {
        String methodAPi = "index/content.do";
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("channelCode", channelCode);
        bodyParams.put("limit", limit);
        HttpTools.httpPost(context, methodAPi, bodyParams, httpCallBack);
    }

    public static IndexContent resp(JSONObject jsonObject, String signAll) {
        // A missing RespBody yields null here, and the next getString then throws
        // NullPointerException.
        JSONObject jsonBody = jsonObject.getJSONObject("RespBody");

        IndexContent indexContent = new IndexContent();
        indexContent.setId(jsonBody.getString("id"));
        indexContent.setContentTitle(jsonBody.getString("contentTitle"));
        indexContent.setChannelId(jsonBody.getString("channelId"));
        indexContent.setContentAddDateTime(jsonBody.getString("contentAddDateTime"));
        return indexContent;
    }

}

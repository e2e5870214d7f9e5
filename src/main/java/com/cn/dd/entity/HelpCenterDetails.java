/*
 * Loads the full text of one content item. req posts its contentId to index/contentDetails.do, and
 * resp copies seven keys from the reply's RespBody object into a new HelpCenterDetails. The fields
 * mirror those keys one to one and stay strings, including the click count and publish time, so
 * callers convert them where a number or date is needed.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class HelpCenterDetails {
    private String contentAuthor;
    private String channelId;
    private String contentTitle;
    /**
     * Kept as a string even though it counts clicks; for example, a reply value of 15 is returned
     * as "15".
     */
    private String contentClick;
    private String contentPublicTime;
    private String contentSource;
    private String contentText;

    public String getContentAuthor() {
        return contentAuthor;
    }

    public void setContentAuthor(String contentAuthor) {
        this.contentAuthor = contentAuthor;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentClick() {
        return contentClick;
    }

    public void setContentClick(String contentClick) {
        this.contentClick = contentClick;
    }

    public String getContentPublicTime() {
        return contentPublicTime;
    }

    public void setContentPublicTime(String contentPublicTime) {
        this.contentPublicTime = contentPublicTime;
    }

    public String getContentSource() {
        return contentSource;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    /**
     * Only the content id is sent; the channel and the other details come back in the reply rather
     * than being supplied here.
     */
    public static void req(Context context, String contentId, RequestCallBack<String> httpCallBack) {
        String methodAPi = "index/contentDetails.do";
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("contentId", contentId);
        HttpTools.httpPost(context, methodAPi, bodyParams, httpCallBack);
    }

    /**
     * Builds the object field by field rather than through JSON.parseObject, so only these seven
     * keys are read and any others in RespBody are ignored.
     */
    public static HelpCenterDetails resp(JSONObject jsonObject, String signAll) {
        // A reply without a RespBody object leaves jsonBody null, so the next getString call
        // throws NullPointerException; absent inner keys just produce null fields.
        JSONObject jsonBody = jsonObject.getJSONObject("RespBody");

        HelpCenterDetails helpCenterDetails = new HelpCenterDetails();
        helpCenterDetails.setContentAuthor(jsonBody.getString("contentAuthor"));
        helpCenterDetails.setChannelId(jsonBody.getString("channelId"));
        helpCenterDetails.setContentTitle(jsonBody.getString("contentTitle"));
        helpCenterDetails.setContentClick(jsonBody.getString("contentClick"));
        helpCenterDetails.setContentPublicTime(jsonBody.getString("contentPublicTime"));
        helpCenterDetails.setContentSource(jsonBody.getString("contentSource"));
        helpCenterDetails.setContentText(jsonBody.getString("contentText"));
        return helpCenterDetails;
    }
}

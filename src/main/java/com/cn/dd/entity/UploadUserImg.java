/*
 * Calls user/uploadUserImg.do and reads back an avatar image URL: req passes a null body map to
 * HttpTools.httpPost, so no parameters are added here, and resp takes avatarImgUrl from the
 * reply's RespBody.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class UploadUserImg {

    private String avatarImgUrl;


    public String getAvatarImgUrl() {
        return avatarImgUrl;
    }

    public void setAvatarImgUrl(String avatarImgUrl) {
        this.avatarImgUrl = avatarImgUrl;
    }

    public static void req(Context context, RequestCallBack<String> httpCallBack) {
        String url = "user/uploadUserImg.do";
        HttpTools.httpPost(context, url, null, httpCallBack);
    }

    /**
     * If RespBody is absent, getJSONObject yields null and the following getString call throws
     * NullPointerException.
     */
    public static UploadUserImg resp(JSONObject jsonObject,String body) {
        UploadUserImg item = new UploadUserImg();
        JSONObject jsonBody = jsonObject.getJSONObject("RespBody");
        item.avatarImgUrl = jsonBody.getString("avatarImgUrl");
        return item;
    }

}

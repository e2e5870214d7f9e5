/*
 * Fetches and decodes a list of GetAppPage entries. req posts status and channelId to the app page
 * endpoint through HttpTools. resp binds RespBody, and fastjson turns its list array into
 * GetAppPage objects. A missing RespBody gives a null result, and a missing list leaves getList
 * returning null.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class GetAppPageList {

    private GetAppPage[] list;

    public GetAppPage[] getList() {
        return list;
    }

    public void setList(GetAppPage[] list) {
        this.list = list;
    }

    public static void req(Context context, String status, String channelId,
                                        RequestCallBack<String> httpCallBack) {
        String url = "system/getAppPage.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("status", status);
        bodyParams.put("channelId", channelId);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }

    public static GetAppPageList resp(JSONObject jsonResp, String jdata) {
        return JSON.parseObject(jsonResp.getString("RespBody"), GetAppPageList.class);
    }

}

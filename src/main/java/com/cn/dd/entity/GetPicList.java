/*
 * Fetches the picture list. req posts to system/getPicList.do with no body map, and resp maps the
 * reply's RespBody onto an array of GetPic entries through fastjson.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

public class GetPicList
{
    /**
     * Filled from the RespBody key list; it remains null if that key is missing.
     */
    private GetPic[] list;

    public GetPic[] getList() {
        return list;
    }

    public void setList(GetPic[] list) {
        this.list = list;
    }

    public static void req(Context context,RequestCallBack<String> httpCallBack)
    {
        String methodAPi = "system/getPicList.do";

        HttpTools.httpPost(context, methodAPi, null, httpCallBack);
    }

    public static GetPicList resp(JSONObject jsonObject, String signAll) {
        return JSON.parseObject(jsonObject.getString("RespBody"), GetPicList.class);
    }

}

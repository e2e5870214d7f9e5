/*
 * Sends a current-product investment. req posts userId, borrowId, transferMoney and bidKind to the
 * current transfer endpoint through HttpTools, and the outcome reaches the caller only through
 * httpCallBack.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 活期投标服务
 */
public class CurrentTransfer {

    /**
    * description: 活期投标
    * @param context
    * @param userId
    * @param borrowId
    * @param transferMoney
    * @param bidKind
    * @param httpCallBack
    */
    public static void req(Context context, String userId, String borrowId, String transferMoney,
                           String bidKind, RequestCallBack<String> httpCallBack) {
        String url = "invest/currentTransfer.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userId", userId);
        bodyParams.put("borrowId", borrowId);
        // transferMoney is sent as the caller's text, with no parsing or format check here.
        bodyParams.put("transferMoney", transferMoney);
        bodyParams.put("bidKind", bidKind);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }
}

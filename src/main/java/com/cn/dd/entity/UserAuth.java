/*
 * Submits identity data for a user to account/userAuth.do: userId, userRealname and cardNumber go
 * into the body map unchecked, and the caller's callback handles whatever the server returns.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class UserAuth {

    public static void req(Context context, String userId, String userRealname,
                           String cardNumber, RequestCallBack<String> httpCallBack) {
        String url = "account/userAuth.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userId", userId);
        bodyParams.put("userRealname", userRealname);
        bodyParams.put("cardNumber", cardNumber);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }
}

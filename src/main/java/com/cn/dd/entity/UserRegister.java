/*
 * Sends a registration to user/userRegister.do with account, password, invitor, authCode and phone
 * as body keys; nothing is checked for null or empty here, so an absent invitor is still put into
 * the map as null, and the reply goes to the caller's callback.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class UserRegister {

    public static void req(Context context, String userAccount, String userPassword,
                           String invitor, String authCode, String userPhone, RequestCallBack<String> httpCallBack) {
        String url = "user/userRegister.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userAccount", userAccount);
        bodyParams.put("userPassword", userPassword);
        bodyParams.put("invitor", invitor);
        bodyParams.put("authCode", authCode);
        bodyParams.put("userPhone", userPhone);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }
}

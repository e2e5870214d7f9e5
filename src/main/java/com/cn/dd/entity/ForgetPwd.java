/*
 * Resets a password by phone: req posts userPhone, authCode and newPassword to the forgot password
 * endpoint through HttpTools, and the server's answer reaches the caller only through
 * httpCallBack.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwd {

    public static void req(Context context, String userPhone, String authCode, String newPassword,
                           RequestCallBack<String> httpCallBack) {
        String url = "user/forgetPwd.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userPhone", userPhone);
        bodyParams.put("authCode", authCode);
        bodyParams.put("newPassword", newPassword);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }
}

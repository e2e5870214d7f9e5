/*
 * Sends a pay password change: req posts the user id, the current and new pay passwords and an
 * auth code to user/modifyPayPwd.do. The class has no resp method for parsing the reply.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class ModifyPayPwd {
    public static void req(Context context, String userId, String payPassword, String newPayPwd, String authCode,
                           RequestCallBack<String> httpCallBack) {
        String methodAPi = "user/modifyPayPwd.do";

        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("userId", userId);
        bodyParams.put("payPassword", payPassword);
        bodyParams.put("newPayPwd", newPayPwd);
        bodyParams.put("authCode", authCode);
        HttpTools.httpPost(context, methodAPi, bodyParams, httpCallBack);
    }

}

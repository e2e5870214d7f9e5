/*
 * Asks the server to delete one bank card: req posts userBankId to the delete card endpoint
 * through HttpTools, and the outcome comes back only through httpCallBack.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class DelBankCard {

    public static void req(Context context, String userBankId, RequestCallBack<String> httpCallBack) {
        String url = "invest/delBankCard.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userBankId", userBankId);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }
}

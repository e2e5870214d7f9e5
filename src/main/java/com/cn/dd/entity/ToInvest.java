/*
 * Builds and sends an investment request to invest/toInvest.do; there is no response model here,
 * so the caller's callback must read the reply itself.
 */
package com.cn.dd.entity;

import android.content.Context;
import android.text.TextUtils;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class ToInvest {

    public static void req(Context context, String userId, String tederAmount,
                           String bidKind, String borrowId, String borrowTimeLimit,
                           String tenderPassword, String annualInterestRate, String borrowSum, String redId,String experienceMoney,
                           RequestCallBack<String> httpCallBack) {
        String url = "invest/toInvest.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userId", userId);
        // The tederAmount argument is sent under the key tenderAmount, which is the name the
        // server receives.
        bodyParams.put("tenderAmount", tederAmount);
        bodyParams.put("bidKind", bidKind);
        bodyParams.put("borrowId", borrowId);
        bodyParams.put("borrowTimeLimit", borrowTimeLimit);
        bodyParams.put("tenderPassword", tenderPassword);
        bodyParams.put("annualInterestRate", annualInterestRate);
        bodyParams.put("borrowSum", borrowSum);
        // TextUtils.isEmpty is true for both null and "", so in either case redId is left out of
        // the body entirely rather than sent empty.
        if(!TextUtils.isEmpty(redId))
            bodyParams.put("redId", redId);
        // Unlike redId, experienceMoney is put into the map even when it is null or empty.
        bodyParams.put("experienceMoney",experienceMoney);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }
}

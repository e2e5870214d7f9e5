/*
 * Submits a transfer: req posts transferId, userId and auctionMoney to
 * borrowTransfer/saveTransfer.do. There is no resp method and no state, so the class only holds
 * this one call.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class SaveTransfer
{

    public static void req(Context context, String transferId, String userId, String auctionMoney, RequestCallBack<String> httpCallBack)
    {
        String methodAPi = "borrowTransfer/saveTransfer.do";

        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("transferId", transferId);
        bodyParams.put("userId", userId);
        bodyParams.put("auctionMoney", auctionMoney);
        HttpTools.httpPost(context, methodAPi, bodyParams, httpCallBack);
    }


}

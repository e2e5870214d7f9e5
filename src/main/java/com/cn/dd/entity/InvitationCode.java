/*
 * Requests a user's invitation code. req posts the userId to account/invitationCode.do, and resp
 * reads RespBody and stores its InvitationEncrypt value in a new InvitationCode.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class InvitationCode {
    /**
     * The field starts with a capital letter but is still reached through getInvitationEncrypt and
     * setInvitationEncrypt.
     */
    private String InvitationEncrypt;

    public String getInvitationEncrypt() {
        return InvitationEncrypt;
    }

    public void setInvitationEncrypt(String invitationEncrypt) {
        InvitationEncrypt = invitationEncrypt;
    }

    public static void req(Context context, String userId, RequestCallBack<String> httpCallBack)
    {
        String methodAPi = "account/invitationCode.do";

        Map<String, Object> bodyParams = new HashMap<>();

        bodyParams.put("userId", userId);
        HttpTools.httpPost(context, methodAPi, bodyParams, httpCallBack);
    }


    public static InvitationCode resp(JSONObject jsonObject, String signAll) {
        // Without a RespBody object, jsonBody is null and the next line throws
        // NullPointerException.
        JSONObject jsonBody = jsonObject.getJSONObject("RespBody");
        InvitationCode invitationCode = new InvitationCode();
        invitationCode.setInvitationEncrypt(jsonBody.getString("InvitationEncrypt"));
        return invitationCode;
    }
}

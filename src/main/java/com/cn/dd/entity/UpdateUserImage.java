/*
 * Sends a user's new avatar value to user/updateUserImage.do: userId and avatarImg go into the
 * body map, and the reply is left to the caller's callback since there is no resp method here.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserImage {

    public static void req(Context context, String userId, String avatarImg,
                           RequestCallBack<String> httpCallBack) {
        String url = "user/updateUserImage.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("userId", userId);
        bodyParams.put("avatarImg", avatarImg);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }

}

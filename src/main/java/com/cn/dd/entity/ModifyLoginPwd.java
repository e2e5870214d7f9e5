/*
 * Posts a login-password change for one user. There is no resp method, so the caller's callback
 * reads the reply itself.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Request only; both passwords come already DES-encrypted from the caller.
 */
public class ModifyLoginPwd {

	public static void req(Context context, String userId, String oldPassword, String newPassword,
			RequestCallBack<String> httpCallBack) {
		String url = "user/modifyLoginPwd.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userId", userId);
		// Sent unchanged, because this method adds no encryption, unlike AppWithdraw.req.
		bodyParams.put("oldPassword", oldPassword);
		bodyParams.put("newPassword", newPassword);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}
}

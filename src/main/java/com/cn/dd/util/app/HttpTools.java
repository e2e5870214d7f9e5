/*
 * Wraps a request body in a map with a "ReqHeader" holding a fixed IdentificationCode and a
 * "ReqBody", then hands it to DHttpService only while the device has a network connection,
 * otherwise showing a toast. The show methods turn an ErrorInfo or a response's "RespHeader"
 * message into a toast.
 */
package com.cn.dd.util.app;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.http.DHttpService;
import com.cn.dd.util.NetworkUtils;
import com.cn.dd.util.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class HttpTools {
	public static void httpPostNow(Context mContext,String path,
								   Map<String, Object> bodyParams, RequestCallBack<String> httpCallBack) {
		// Same as httpPost, but passes 0 as the expiry value where the shorter overload passes
		// 10000.
		httpPost(mContext, path, bodyParams, httpCallBack, 0);
	}

	public static void httpPost(Context mContext,String path,
			Map<String, Object> bodyParams, RequestCallBack<String> httpCallBack) {
		httpPost(mContext, path, bodyParams, httpCallBack, 10000);
	}


	public static void httpPost(Context mContext,String path,
			Map<String, Object> bodyParams, RequestCallBack<String> httpCallBack,long currRequestExpiry) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		Map<String, Object> headerParams = new HashMap<String, Object>();
		headerParams.put("IdentificationCode", "YOUR_IDENTIFICATION_CODE");

		params.put("ReqHeader", headerParams);
 		// A null body is sent as an empty map, so the request always carries a ReqBody entry.
 		if (bodyParams==null) {
			params.put("ReqBody", new HashMap<String,Object>());
		}else {
			params.put("ReqBody", bodyParams);
		}
 		if (NetworkUtils.isNetworkConnected(mContext)) {
 			DHttpService.httpPost(path, params,httpCallBack,currRequestExpiry);
		}else {
 			// No request is made while offline, so httpCallBack receives no call at all.
 			ToastUtils.showMessage(mContext, "网络不通,请确认!");
		}
	}


	public static void showErr(Context mContext, ErrorInfo errorObj) {
		// Expects a non-null errorObj.
		String err = errorObj.getMessage();
 		ToastUtils.showMessage(mContext, err);
	}

	public static void showFailure(Context mContext, HttpException exception,
			JSONObject jsonObject) {
		// Toasts only when both the JSON and its RespHeader object exist; the exception itself is
		// not shown.
		if (null != jsonObject) {
			JSONObject errorObj = jsonObject.getJSONObject("RespHeader");
			if (errorObj != null)
				ToastUtils
						.showMessage(mContext, errorObj.getString("message"));
		}
	}

}

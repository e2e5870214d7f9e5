/*
 * Sends requests through xUtils HttpUtils to the base address Constant.RQEUEST_URL. upload builds
 * a multipart form carrying a PNG file, and httpPost serializes a map into a UTF-8 JSON body. Both
 * hand their relative url to HttpThread, which POSTs to the base address plus that url. httpGet
 * sends a GET straight to the base address, and every result reaches the RequestCallBack passed
 * in.
 */
package com.cn.dd.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.cn.dd.app.Constant;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.apache.http.entity.StringEntity;

public class DHttpService {

	/**
	 * @Title: upload
	 * @Description: 上传文件的一个特殊处理
	 */
	public static void upload(String url, RequestCallBack<String> callBack,
			String imgName, File image) {
		// Form fields are the file name, the file itself declared as image/png, and a fixed
		// platform marker.
		RequestParams params = new RequestParams();
		params.addBodyParameter("picFileName", imgName);
		params.addBodyParameter("picFile", image, "image/png");// 设置上传文件类型
		params.addBodyParameter("platform", "Android");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(10 * 1000);// 10秒的缓存时间
		httpUtils.configTimeout(30000);// 请求超时
		new HttpThread(url, httpUtils, params, callBack).start();
	}

	/**
	 * @Title: httpPost
	 * @Description: JSON 方式提交
	 */
	public static void httpPost(String url, HashMap<String, Object> hashMap,
			RequestCallBack<String> callBack, long currRequestExpiry) {
		RequestParams params = new RequestParams();
		// fastjson serializes the map, so its keys become the JSON field names; the text is also
		// logged at error level.
		String reqJson = JSON.toJSONString(hashMap);
		Log.e("HttpPost", "提交报文---->" + reqJson);
		try {
			params.setBodyEntity(new StringEntity(reqJson, "utf-8"));// 设置post
																		// json字符串
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		HttpUtils httpUtils = new HttpUtils();
		// Unlike upload and httpGet, the cache expiry here is chosen by the caller.
		httpUtils.configCurrentHttpCacheExpiry(currRequestExpiry);
		httpUtils.configTimeout(30000);// 请求超时
		new HttpThread(url, httpUtils, params, callBack).start();
	}
	
	/**
	 * Serializes the map as the body like httpPost, but sends a GET to the base address itself and
	 * calls send on the current thread instead of starting an HttpThread.
	 */
	public static void httpGet(HashMap<String, Object> hashMap,
			RequestCallBack<String> callBack) {
		RequestParams params = new RequestParams();
		String reqJson = JSON.toJSONString(hashMap);
		Log.e("HttpPost", "提交报文---->" + reqJson);
		try {
			params.setBodyEntity(new StringEntity(reqJson, "utf-8"));// 设置json字符串
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(10 * 1000);// 10秒的缓存时间
		httpUtils.configTimeout(30000);// 请求超时
		httpUtils.send(HttpRequest.HttpMethod.GET, Constant.RQEUEST_URL, params, callBack);
	}

	/**
	 * Holds one request's pieces so that send runs on its own thread; callers only construct and
	 * start it.
	 */
	static class HttpThread extends Thread {
		private String url;
		private RequestParams params;
		private HttpUtils httpUtils;
		private RequestCallBack<String> callBack;

		HttpThread(String url, HttpUtils httpUtils, RequestParams params,
				RequestCallBack<String> callBack) {
			this.httpUtils = httpUtils;
			this.params = params;
			this.callBack = callBack;
			this.url = url;
		}

		@Override
		public void run() {
			Log.e("HttpPost", "URL---->" + Constant.RQEUEST_URL + url);
			// The stored url is relative and is appended to the base address, so "user/login"
			// becomes RQEUEST_URL + "user/login".
			httpUtils.send(HttpRequest.HttpMethod.POST, Constant.RQEUEST_URL + url, params,
					callBack);
		}
	}
}

/*
 * Turns xUtils responses into three outcomes for subclasses. onSuccess parses the body as JSON and
 * reads its RespHeader as ErrorInfo. It calls success when the result code equals
 * Constant.REQUESTCODE, and error otherwise. onFailure wraps the transport message in a RespHeader
 * with code 0006 and status false, then calls failure. Exceptions in either path, including ones
 * thrown by the subclass methods, are printed and swallowed.
 */
package com.cn.dd.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.ErrorInfo;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 
 * @ClassName: DefaultHttpCallBack 
 * @Description: 解析返回报文并按返回码分发结果
 */
public abstract class DefaultHttpCallBack extends RequestCallBack<String> {
	
	/**
	 * Caller-chosen tag, -1 when none is given; this class uses it only in log output.
	 */
	public int msgType = -1;
	private String TAG = "DefaultHttpCallBack";
	
	public DefaultHttpCallBack(int msgType) {
		this.msgType = msgType;
		
		Log.e(TAG, "DefaultHttpCallBack this:" + this + "msgType:" + msgType);
	}
	
	public DefaultHttpCallBack() {
		this(-1);
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see com.lidroid.xutils.http.callback.RequestCallBack#onStart()
	 */
	@Override
	public void onStart() {
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see com.lidroid.xutils.http.callback.RequestCallBack#onLoading(long,
	 * long, boolean)
	 */
	@Override
	public void onLoading(long total, long current, boolean isUploading) {
		
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.lidroid.xutils.http.callback.RequestCallBack#onFailure(com.lidroid.
	 * xutils.exception.HttpException, java.lang.String)
	 */
	@Override
	public void onFailure(HttpException exception, String message) {
		try {
			Log.e("HttpPost", "返回报文---->" + message, exception);
			// Builds the same RespHeader shape a server reply carries, so failure handlers find
			// the message under the same key.
			JSONObject jobj = new JSONObject();
			ErrorInfo errObj = new ErrorInfo();
			errObj.setMessage(message);
			errObj.setResultCode("0006");
			errObj.setStatus(false);
			jobj.put("RespHeader", errObj);
			failure(exception, jobj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e(TAG, "onFailure this:" + this + "msgType:" + msgType);
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.lidroid.xutils.http.callback.RequestCallBack#onSuccess(com.lidroid
	 * .xutils.http.ResponseInfo)
	 */
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			JSONObject jobj = JSON.parseObject(responseInfo.result);
			Log.e("HttpPost", "返回报文---->" + jobj.toJSONString());
			// If the reply has no usable RespHeader, the check below throws into the catch, and
			// none of the three outcome methods is called.
			ErrorInfo errObj = JSON.parseObject(jobj.getString("RespHeader"),
					ErrorInfo.class);
			// Only a code equal to Constant.REQUESTCODE counts as success; any other code, e.g.
			// "0006", goes to error.
			if (Constant.REQUESTCODE.equals(errObj.getResultCode())) {
				success(jobj, responseInfo.result);
			} else {
				error(errObj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e(TAG, "onSuccess this:" + this + "msgType:" + msgType);
	}
	
	/**
	 * @Title: failure
	 * @Description: 请求失败时，错误信息放在"RespHeader"中
	 */
	public abstract void failure(HttpException exception, JSONObject jobj);
	
	/**
	 * @Title: error
	 * @Description: 请求成功，但返回码不是"0000"时
	 */
	public abstract void error(ErrorInfo errObj);
	
	/**
	 * @Title: success
	 * @Description: 请求成功且返回码为"0000"时
	 */
	
	public abstract void success(JSONObject jobj, String result);
}

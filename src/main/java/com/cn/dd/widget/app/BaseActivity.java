/*
 * Activity base that makes a loading dialog in onCreate and hands out HTTP callbacks tied to that
 * dialog. Each callback shows the dialog on start and dismisses it on failure, error or success.
 * Failures and errors are reported through HttpTools, and a success goes to the subclass's resp
 * with the message type fixed when the callback was made. The callbacks read the dialog field when
 * they fire, and it is set only once onCreate has run.
 */
package com.cn.dd.widget.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

public abstract class BaseActivity extends Activity {
	protected Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialog = App.createDialog(this, "加载中，请稍候...");
	}

	public abstract void req();

	public abstract void resp(com.alibaba.fastjson.JSONObject jsonObject,
			String jsonStr, int msgType);

	public RequestCallBack<String> getRequestCallBack(final Context context,
			final int msgType) {
		return new DefaultHttpCallBack(msgType) {

			@Override
			public void onStart() {
				dialog.show();
			}

			@Override
			public void failure(HttpException exception,
					com.alibaba.fastjson.JSONObject jsonObject) {
				dialog.dismiss();
				HttpTools.showFailure(context, exception, jsonObject);
			}

			@Override
			public void error(ErrorInfo errorObj) {
				dialog.dismiss();
				HttpTools.showErr(context, errorObj);
			}

			@Override
			public void success(com.alibaba.fastjson.JSONObject jsonObject,
					String jsonStr) {
				dialog.dismiss();
				resp(jsonObject, jsonStr, msgType);
			}

		};
	}

	public RequestCallBack<String> getRequestCallBack(final Context context) {
		// Uses -1 as the message type, so resp receives -1 for every request made through this
		// overload.
		return getRequestCallBack(context, -1);
	}

}

/*
 * FragmentActivity counterpart of BaseActivity, with the same loading dialog and callback wiring.
 * onCreate builds the dialog, and each callback from getRequestCallBack shows it on start and
 * dismisses it on failure, error or success. Failures and errors are shown through HttpTools, and
 * successes reach the subclass's resp with the callback's message type. Callbacks rely on the
 * dialog field, which is only set after onCreate.
 */
package com.cn.dd.widget.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

public abstract class BaseFragmentActivity extends FragmentActivity {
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
		// Passes -1 as the message type, so resp sees -1 for requests made without one.
		return getRequestCallBack(context, -1);
	}

}

/*
 * Resets a forgotten password by phone. btnCode checks the phone field, posts it to
 * user/sendAuthCode.do with msgType "1", and starts a 60-second TimeCount that locks the code
 * button. btnSubmit checks phone, code and new password, then req posts them to user/forgetPwd.do
 * with the password passed through DesUtil.enString. resp shows the server's RespHeader message
 * and closes the screen. The timer is the only state kept across calls, and onDestroy cancels it.
 */
package com.cn.dd.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.fire.FireEye;
import com.cn.dd.fire.Result;
import com.cn.dd.fire.StaticPattern;
import com.cn.dd.fire.ValuePattern;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.DesUtil;
import com.cn.dd.util.UiUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.app.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.activity_auth_forget)
public class ForgetActivity extends BaseActivity {

	/**
	 * 组件
	 */
	@ViewInject(R.id.et_account)
	private EditText et_account;
	@ViewInject(R.id.et_code)
	private EditText et_code;
	@ViewInject(R.id.et_pwd)
	private EditText et_pwd;
	@ViewInject(R.id.btnCode)
	private Button btnCode;
	@ViewInject(R.id.btnSubmit)
	private Button btnSubmit;
	/**
	 * Replaced by a new timer on each code request; only the latest one is cancelled in onDestroy.
	 */
	private TimeCount time;

	/**
	 * 回调单击事件处理
	 */
	@OnClick(R.id.btnLogin)
	public void btnLogin(View v) {
		// Leaving for login or register finishes this screen.
		App.jumpLoginActivity(this);
		finish();
	}
	@OnClick(R.id.btnCode)
	public void btnCode(View v) {
		FireEye fireEye = new FireEye(ForgetActivity.this);
	    fireEye.add(et_account, StaticPattern.Required.setMessage("不可为空"), StaticPattern.Mobile);
	    Result result = fireEye.test();
	    String phone = et_account.getText().toString();
	    if(result.passed){
	    	// The request runs asynchronously, so the countdown begins right away whatever the
	    	// server later answers.
	    	sendCode(this,phone);
			// 构造CountDownTimer对象
			time = new TimeCount(60000, 1000);
			time.start();
	    }
	}
	@OnClick(R.id.btnSubmit)
	public void btnSubmit(View v) {
		FireEye fireEye = new FireEye(ForgetActivity.this);
	    fireEye.add(et_account, StaticPattern.Required.setMessage("不可为空"), StaticPattern.Mobile);
	    fireEye.add(et_code, StaticPattern.Required.setMessage("不可为空"));
	    fireEye.add(et_pwd, StaticPattern.Required.setMessage("不可为空"));
	    // Besides being required, the code must have at least 6 characters, so "12345" is
	    // rejected.
	    fireEye.add(et_code,ValuePattern.MinLength.setValue(6));
	    Result result = fireEye.test();
	    if(result.passed){
	    	req();
	    }
	}
	@OnClick(R.id.btnRegister)
	public void btnRegister(View v) {
		App.jumpRegisterActivity(this);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 自动加载组件
		ViewUtils.inject(this);
		initLayout();
	}

	@Override
	protected void onDestroy() {
		// Stops pending ticks so the timer does not keep updating btnCode after the activity is
		// destroyed.
		if (time != null)
			time.cancel();
		super.onDestroy();
	}

	private void initLayout() {
		
	}
	/**
	 * 自定义倒计时类
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			ForgetActivity.this.btnCode.setText("发送验证码");
			ForgetActivity.this.btnCode.setEnabled(true);
			ForgetActivity.this.btnCode.setTextColor(getResources().getColor(R.color.btn_fg));
			ForgetActivity.this.btnCode.setBackgroundColor(getResources().getColor(R.color.transparent));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			ForgetActivity.this.btnCode.setEnabled(false);
			ForgetActivity.this.btnCode.setText(millisUntilFinished / 1000 + "秒");
			ForgetActivity.this.btnCode.setTextColor(getResources().getColor(R.color.font_cell));
			ForgetActivity.this.btnCode.setBackgroundColor(getResources().getColor(R.color.transparent));
		}
	}

	/**
	 * 服务回复
	 */
	@Override
	public void resp(JSONObject jsonObject, String json, int msgType) {
		// Closes the screen only when RespHeader is present, showing its message first; without a
		// header nothing happens.
		JSONObject respHeader = jsonObject.getJSONObject("RespHeader");
		if (respHeader != null) {
			UiUtils.showToast(this, respHeader.getString("message"));
			finish();
		}
	}

	/**
	 * 请求服务
	 */
	@Override
	public void req() {
		// URL地址
		String url = "user/forgetPwd.do";
		// 参数列表
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userPhone", et_account.getText().toString());
		bodyParams.put("newPassword", DesUtil.enString(et_pwd.getText().toString()));
		bodyParams.put("authCode", et_code.getText().toString());
		// 准备
		HttpTools.httpPost(this, url, bodyParams, getRequestCallBack(this));

	}

	/**
	 * 获取验证码服务
	 * 
	 * @param context
	 * @param userPhone
	 */
	private void sendCode(final Context context, String userPhone) {
		// URL地址
		String url = "user/sendAuthCode.do";
		// 参数列表
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userPhone", userPhone);
		bodyParams.put("msgType", "1");
		// 准备
		HttpTools.httpPost(context, url, bodyParams, new DefaultHttpCallBack() {
			@Override
			public void onStart() {
				dialog.show();
			}

			@Override
			public void failure(HttpException error, JSONObject jsonObject) {
				dialog.dismiss();
				HttpTools.showFailure(context, error, jsonObject);
			}

			@Override
			public void error(ErrorInfo errorObj) {
				dialog.dismiss();
				HttpTools.showErr(context, errorObj);
			}

			@Override
			public void success(JSONObject jsonObject, String json) {
				// On success only the dialog is dismissed; the countdown was already started by
				// btnCode.
				dialog.dismiss();
			}
		});

	}

}

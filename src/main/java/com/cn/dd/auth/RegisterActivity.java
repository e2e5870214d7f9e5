/*
 * Registers a user by mobile number: a validated phone number gets a verification-code request and
 * a 60-second countdown on the code button, and a validated form is posted to the register
 * endpoint with the password DES-encoded. When the register reply arrives, resp logs in with the
 * same account and password, opens the success page and finishes. The login callback fills
 * Constant.userInfo and Constant.accountInfo, saves the credentials and the login flag, then
 * fetches account info again. The shared dialog and the timer belong to this activity and are
 * released in onDestroy.
 */
package com.cn.dd.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.entity.UserInfo;
import com.cn.dd.fire.FireEye;
import com.cn.dd.fire.Result;
import com.cn.dd.fire.StaticPattern;
import com.cn.dd.fire.ValuePattern;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.DesUtil;
import com.cn.dd.util.SharePerferenceUtil;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.HeaderView;
import com.cn.dd.widget.app.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 * 
 */
@ContentView(R.layout.activity_auth_register)
public class RegisterActivity extends BaseActivity {
	@ViewInject(R.id.hd_header)
	private HeaderView hd_header;
	@ViewInject(R.id.et_account)
	private EditText et_account;
	@ViewInject(R.id.et_vistor_code)
	private EditText et_vistor_code;
	@ViewInject(R.id.et_pwd)
	private EditText et_pwd;
	@ViewInject(R.id.et_code)
	private EditText et_code;
	@ViewInject(R.id.btnCode)
	private Button btnCode;
	@ViewInject(R.id.cb_auth_agree)
	private CheckBox cb_auth_agree;
	@ViewInject(R.id.btnSubmit)
	private Button btnSubmit;
	@ViewInject(R.id.tv_auth_agree_des)
	private TextView tv_auth_agree_des;
	/**
	 * Countdown for the code button; it stays null until the first code request, which is why
	 * onDestroy checks it.
	 */
	private TimeCount time;

	@OnClick(R.id.btnCode)
	public void btnCode(View v) {
		// 数据校验
		FireEye fireEye = new FireEye(RegisterActivity.this);
		fireEye.add(et_account, StaticPattern.Required.setMessage("不可为空"),
				StaticPattern.Mobile);

		Result result = fireEye.test();
		String userPhone = et_account.getText().toString();

		// Nothing is sent and no countdown starts unless the number passes both the required and
		// the mobile rules.
		if (result.passed) {
			sendCode(RegisterActivity.this, userPhone);

			// A new timer starts on each valid click; each tick disables the button, so it cannot
			// be pressed again until onFinish re-enables it.
			time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
			time.start();// 开始计时
		}
	}

	@OnClick(R.id.btnSubmit)
	public void btnSubmit(View v) {
		// 数据校验
		FireEye fireEye = new FireEye(RegisterActivity.this);
		fireEye.add(et_account, StaticPattern.Required.setMessage("不可为空"),
				StaticPattern.Mobile);
		fireEye.add(et_code, StaticPattern.Required.setMessage("不可为空"));
		fireEye.add(et_pwd, StaticPattern.Required.setMessage("不可为空"));
		// A second rule on et_code: the code must be at least 6 characters long.
		fireEye.add(et_code, ValuePattern.MinLength.setValue(6l));

		Result result = fireEye.test();

		// req is sent only when every rule added above passes.
		if (result.passed) {
			req();
		}
	}

	@OnClick(R.id.tv_auth_agree_des)
	public void tv_auth_agree_des(View v) {
		Intent intent = new Intent();
		intent.setClass(RegisterActivity.this, ProtocolActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

		init();
	}

	@Override
	protected void onDestroy() {
		if (time != null)
			time.cancel();
		// 注册后的登录回复可能晚于本页关闭，先收起加载框
		dialog.dismiss();
		super.onDestroy();
	}

	/**
	 * 初始化布局
	 */
	private void init() {
		hd_header.getRtext().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RegisterActivity.this.finish();
			}
		});

		// Starts checked, so submit starts enabled; unchecking disables btnSubmit, which blocks
		// registration until the box is checked again.
		cb_auth_agree.setChecked(true);
		cb_auth_agree
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						btnSubmit.setEnabled(isChecked);
					}
				});
	}

	@Override
	public void resp(JSONObject jsonObject, String resultStr, int requestFlag) {
		// The reply body is not inspected; login reads the field values still on screen, and
		// finish follows at once, so the login callbacks may run after this activity has ended.
		login(RegisterActivity.this);
		App.jumpRegisterSucessActivity(RegisterActivity.this);
		finish();
	}

	@Override
	public void req() {
		// 请求网络
		String url = "user/userRegister.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userAccount", et_account.getText().toString());
		bodyParams.put("userPhone", et_account.getText().toString());
		bodyParams.put("invitor", et_vistor_code.getText().toString());
		// The password is sent only in DES-encoded form, and login below encodes it the same way.
		bodyParams.put("userPassword",
				DesUtil.enString(et_pwd.getText().toString()));
		bodyParams.put("authCode", et_code.getText().toString());
		HttpTools.httpPost(this, url, bodyParams, getRequestCallBack(this));
	}

	public void login(Context context) {
		// 读取user信息
		String url = "user/userLogin.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("loginType", "0");
		bodyParams.put("userAccount", et_account.getText().toString());
		bodyParams.put("password",
				DesUtil.enString(et_pwd.getText().toString()));
		HttpTools.httpPost(this, url, bodyParams, new DefaultHttpCallBack() {
			@Override
			public void onStart() {
				dialog.show();
			}

			@Override
			public void failure(HttpException exception, JSONObject jsonObj) {
				// On failure or error the saved user info is cleared, so no half-finished login is
				// kept.
				dialog.dismiss();
				HttpTools.showFailure(context, exception, jsonObj);
				App.clearUserInfo(context);
			}

			@Override
			public void error(ErrorInfo errorObj) {
				dialog.dismiss();
				HttpTools.showErr(context, errorObj);
				App.clearUserInfo(context);
			}

			@Override
			public void success(JSONObject jsonObj, String resultStr) {
				dialog.dismiss();
				// RespBody holds userInfo and accountInfo as JSON strings, which are parsed into
				// the global Constant fields.
				JSONObject returnObj = jsonObj.getJSONObject("RespBody");
				Constant.userInfo = JSON.parseObject(
						returnObj.getString("userInfo"), UserInfo.class);
				Constant.accountInfo = JSON.parseObject(
						returnObj.getString("accountInfo"), AccountInfo.class);
				// Saves the account name from the reply together with the password as typed, then
				// marks the app as logged in.
				App.saveUserInfo(context, Constant.userInfo.getUserAccount(),
						et_pwd.getText().toString());
				SharePerferenceUtil perferenceUtil = SharePerferenceUtil
						.getInstance(context, Constant.APP_INFO);
				perferenceUtil.setBooleanValue(Constant.LOGIN_STATE, true);
				// Fetches the account info once more and replaces the accountInfo parsed just
				// above.
				getAccountInfo(RegisterActivity.this);
			}
		});
	}

	/**
	 * Static so it can be called with any activity; it creates its own dialog and shows it only
	 * while that activity is not finishing, because this call may come after RegisterActivity has
	 * finished.
	 */
	public static void getAccountInfo(final Activity context) {
		final Dialog dialog = App.createDialog(context, "加载中，请稍候...");
		AccountInfo.req(context, Constant.userInfo.getUserId(),
				new DefaultHttpCallBack() {
					@Override
					public void onStart() {
						if (!context.isFinishing())
							dialog.show();
					}

					@Override
					public void failure(HttpException exception,
							JSONObject jsonObj) {
						dialog.dismiss();
					}

					@Override
					public void error(ErrorInfo errorObj) {
						dialog.dismiss();
					}

					@Override
					public void success(JSONObject jsonObj, String resultStr) {
						dialog.dismiss();
						Constant.accountInfo = AccountInfo.resp(jsonObj,
								resultStr);
					}
				});
	}

	private void sendCode(Context context, String userPhone) {
		// 发送验证码
		String url = "user/sendAuthCode.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("userPhone", userPhone);
		bodyParams.put("msgType", "0");
		HttpTools.httpPost(context, url, bodyParams, new DefaultHttpCallBack() {
			@Override
			public void onStart() {
				dialog.show();
			}

			@Override
			public void failure(HttpException exception, JSONObject jsonObj) {
				dialog.dismiss();
				HttpTools.showFailure(context, exception, jsonObj);

			}

			@Override
			public void error(ErrorInfo errorObj) {
				dialog.dismiss();
				HttpTools.showErr(context, errorObj);
			}

			@Override
			public void success(JSONObject jsonObj, String resultStr) {
				// Success only closes the dialog; the countdown was already started in btnCode.
				dialog.dismiss();
			}
		});
	}

	/* 定义一个倒计时的内部类 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Restores the send label and the enabled state once the full 60 seconds have passed.
			btnCode.setText("发送验证码");
			btnCode.setEnabled(true);
			btnCode.setTextColor(getResources().getColor(R.color.btn_fg));
			btnCode.setBackgroundColor(getResources().getColor(
					R.color.transparent));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			btnCode.setEnabled(false);
			// Shows whole seconds left, rounded down: 59400 ms shows "59秒".
			btnCode.setText(millisUntilFinished / 1000 + "秒");
			btnCode.setTextColor(getResources().getColor(R.color.font_cell));
			btnCode.setBackgroundColor(getResources().getColor(
					R.color.transparent));
		}
	}
}

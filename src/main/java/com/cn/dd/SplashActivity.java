/*
 * Fades in the splash layout for three seconds and then decides where the app goes. With no
 * network it opens the main screen; otherwise jumpNextActivity sends a first-time user to the
 * guide, a remembered login to autoLogin, and anyone else to the main screen. autoLogin posts the
 * stored account and encoded password. On success it fills Constant.userInfo and
 * Constant.accountInfo and hands off to LoginActivity.getAccountInfo; on failure or error it
 * clears the stored user info and opens the main screen.
 */
package com.cn.dd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.auth.LoginActivity;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.entity.UserInfo;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.DesUtil;
import com.cn.dd.util.NetworkUtils;
import com.cn.dd.util.SharePerferenceUtil;
import com.cn.dd.util.ToastUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.app.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.activity_splash)
public class SplashActivity extends BaseActivity {

	/**
	 * Alias of this, used inside the anonymous callbacks.
	 */
	private SplashActivity instance;
	@ViewInject(R.id.lly_splash)
	private LinearLayout lly_splash;

	private Animation animation;
	private SharePerferenceUtil perferenceUtil;

	private String userName;
	/**
	 * Kept in a field because the success callback saves the plain value again.
	 */
	private String userPwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		ViewUtils.inject(instance);

		playAnimation();
	}

	private void playAnimation() {
		perferenceUtil = SharePerferenceUtil.getInstance(this, Constant.APP_INFO);

		// Navigation waits for onAnimationEnd, so the splash stays for the full 3000 ms fade from
		// 0.1 to full opacity.
		animation = new AlphaAnimation(0.1f, 1.0f);
		animation.setDuration(3000);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// 如果没有网络就提示并且跳转到首页
				if (!NetworkUtils.isNetworkConnected(instance)) {
					ToastUtils.showMessage(SplashActivity.this, "网络不通,请确认!");
					App.jumpMainActivity(instance, 0);
					finish();
				} else {
					jumpNextActivity();
				}
			}
		});
		lly_splash.setAnimation(animation);
	}

	private void jumpNextActivity() {
		Intent intent = new Intent();
		// The guide flag is checked first and defaults to false, so a fresh install with network
		// sees the guide before any auto-login.
		if (!perferenceUtil.getBooleanValue(Constant.GUIDE_STATE, false)) {
			intent.setClass(this, GuideActivity.class);
			startActivity(intent);
			finish();
		} else {
			if (perferenceUtil.getBooleanValue(Constant.LOGIN_STATE, false)) {
				autoLogin();
			} else {
				App.jumpMainActivity(instance, 0);
				finish();
			}
		}
	}

	private void autoLogin() {
		// From here perferenceUtil reads the USER_INFO store, no longer APP_INFO.
		perferenceUtil = SharePerferenceUtil.getInstance(this, Constant.USER_INFO);
		String url = "user/userLogin.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("loginType", "0");
		userName = perferenceUtil.getStringValue(Constant.USER_NAME);
		bodyParams.put("userAccount", userName);
		userPwd = perferenceUtil.getStringValue(Constant.USER_PWD);

		// If either stored value is empty, no request is sent and the main screen opens without
		// logging in.
		if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPwd)) {

			// Only the request carries the DesUtil-encoded password; userPwd keeps the stored
			// value.
			bodyParams.put("password", DesUtil.enString(userPwd));
			HttpTools.httpPost(this, url, bodyParams, new DefaultHttpCallBack() {

				@Override
				public void onStart() {
					dialog.show();
				}

				@Override
				public void failure(HttpException exception, JSONObject jsonObject) {
					// Failure and error take the same path: dismiss the dialog, report the
					// problem, clear stored user info and open the main screen.
					dialog.dismiss();
					HttpTools.showFailure(instance, exception, jsonObject);
					App.clearUserInfo(instance);
					App.jumpMainActivity(instance, 0);
					finish();
				}

				@Override
				public void error(ErrorInfo errorObj) {
					dialog.dismiss();
					HttpTools.showErr(instance, errorObj);
					App.clearUserInfo(instance);
					App.jumpMainActivity(instance, 0);
					finish();
				}

				@Override
				public void success(JSONObject jsonObject, String json) {
					dialog.dismiss();
					// RespBody carries userInfo and accountInfo as JSON; a non-null accountInfo is
					// what unlocks MainActivity's mine tab.
					JSONObject returnObj = jsonObject.getJSONObject("RespBody");
					Constant.userInfo = JSON.parseObject(returnObj.getString("userInfo"), UserInfo.class);
					Constant.accountInfo = JSON.parseObject(returnObj.getString("accountInfo"), AccountInfo.class);
					// Saves the account name as returned by the server, together with the stored
					// password.
					App.saveUserInfo(instance, Constant.userInfo.getUserAccount(), userPwd);

					LoginActivity.getAccountInfo(SplashActivity.this);
				}
			});
		} else {
			App.jumpMainActivity(instance, 0);
			finish();
		}
	}

	@Override
	public void req() {

	}

	@Override
	public void resp(JSONObject jsonObject, String json, int msgType) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Umeng session tracking needs onResume and onPause called in pairs.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}

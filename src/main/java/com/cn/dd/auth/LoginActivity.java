/*
 * Signs a user in with phone number and password. When the remember flag is set, init pre-fills
 * both fields from the USER_INFO preferences. btnLogin checks the fields, and login posts them to
 * user/userLogin.do. A successful reply fills the static Constant.userInfo and
 * Constant.accountInfo, saves the credentials, marks the login state in APP_INFO, then calls
 * getAccountInfo, which refreshes account info and opens the main screen. Failed or errored logins
 * show the problem and call App.clearUserInfo.
 */
package com.cn.dd.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

@ContentView(R.layout.activity_auth_login)
public class LoginActivity extends BaseActivity {
	@ViewInject(R.id.tv_title)
	private HeaderView tv_title;
	/**
	 * 组件
	 */
	@ViewInject(R.id.et_account)
	private EditText et_account;
	@ViewInject(R.id.et_pwd)
	private EditText et_pwd;
	@ViewInject(R.id.lly_register)
	private LinearLayout lly_register;
	@ViewInject(R.id.tv_forget)
	private TextView tv_forget;
	@ViewInject(R.id.btnLogin)
	private Button btnLogin;
	/**
	 * Captured when login runs, so success saves exactly the values that were sent, even if the
	 * fields change while the request is in flight.
	 */
	private String userAccount;
	private String pwd;

	/**
	 * 回调单击事件处理
	 */
	@OnClick(R.id.btnLogin)
	public void btnLogin(View v) {
		FireEye fireEye = new FireEye(LoginActivity.this);
	    fireEye.add(et_account, StaticPattern.Required.setMessage("不可为空"), StaticPattern.Mobile);
	    fireEye.add(et_pwd, StaticPattern.Required.setMessage("不可为空"));
	    Result result = fireEye.test();
	    // login runs only when the account is non-empty and matches the mobile pattern and the
	    // password is non-empty.
	    if(result.passed){
	    	login(this);
	    }
	}

	@OnClick(R.id.lly_register)
	public void lly_register(View v) {
		App.jumpRegisterActivity(this);
	}

	@OnClick(R.id.tv_forget)
	public void tv_forget(View v) {
		App.jumpForgetActivity(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		init();
	}

	private void init(){
		// 左边按钮不显示
		tv_title.getBtnBack().setVisibility(View.GONE);
		// 记住密码时填入保存的账号和密码
		SharePerferenceUtil perferenceUtil = SharePerferenceUtil.getInstance(this, Constant.USER_INFO);
		boolean falg = perferenceUtil.getBooleanValue(Constant.USER_REMEMBER,false);
		// Saved values default to empty strings, so a set flag with nothing stored still leaves
		// the fields blank.
		if(falg){
			et_account.setText(perferenceUtil.getStringValue(Constant.USER_NAME, ""));
			et_pwd.setText(perferenceUtil.getStringValue(Constant.USER_PWD, ""));
		}else{
			et_account.setText("");
			et_pwd.setText("");
		}
	}
	public void login(Context context) {
		// URL地址
		String url = "user/userLogin.do";
		userAccount = et_account.getText().toString();
		pwd = et_pwd.getText().toString();
		// 参数列表
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		// The password is sent through DesUtil.enString while the plain value is kept in pwd for
		// saving.
		bodyParams.put("loginType", "0");
		bodyParams.put("userAccount", userAccount);
		bodyParams.put("password", DesUtil.enString(pwd));
		// 准备
		HttpTools.httpPost(this, url, bodyParams, new DefaultHttpCallBack() {
			@Override
			public void onStart() {
				dialog.show();
			}

			@Override
			public void failure(HttpException error, JSONObject jsonObject) {
				dialog.dismiss();
				HttpTools.showFailure(context, error, jsonObject);
				App.clearUserInfo(context);
			}

			@Override
			public void error(ErrorInfo errorObj) {
				dialog.dismiss();
				HttpTools.showErr(context, errorObj);
				App.clearUserInfo(context);
			}

			@Override
			public void success(JSONObject jsonObject, String json) {
				dialog.dismiss();
				JSONObject returnObj = jsonObject.getJSONObject("RespBody");
				// Both statics must be set before getAccountInfo, which reads Constant.userInfo
				// for the user id; the accountInfo parsed here is later replaced by the refreshed
				// one on success.
				Constant.userInfo = JSON.parseObject(returnObj.getString("userInfo"), UserInfo.class);
				Constant.accountInfo = JSON.parseObject(returnObj.getString("accountInfo"), AccountInfo.class);
				App.saveUserInfo(context, userAccount, pwd);
				SharePerferenceUtil perferenceUtil = SharePerferenceUtil.getInstance(context, Constant.APP_INFO);
				perferenceUtil.setBooleanValue(Constant.LOGIN_STATE, true);
				getAccountInfo(LoginActivity.this);
			}
		});
	}

	/**
	 * 服务回复
	 */
	@Override
	public void resp(JSONObject jsonObject, String json, int msgType) {

	}

	/**
	 * 请求服务
	 */
	@Override
	public void req() {

	}

	/**
	 * Static, and depends only on its argument and on Constant.userInfo, which must already be
	 * set. It uses its own progress dialog. On success, failure or error alike it opens the main
	 * activity with argument 0 and finishes the given activity, so sign-in never stops on this
	 * lookup. Only success updates Constant.accountInfo.
	 */
	public static void getAccountInfo(final Activity context) {
		final Dialog dialog = App.createDialog(context, "加载中，请稍候...");
		AccountInfo.req(context, Constant.userInfo.getUserId(), new DefaultHttpCallBack() {
			@Override
			public void onStart() {
				dialog.show();
			}

			@Override
			public void failure(HttpException error, JSONObject jsonObject) {
				dialog.dismiss();
				App.jumpMainActivity(context, 0);
				context.finish();
			}

			@Override
			public void error(ErrorInfo errorObj) {
				dialog.dismiss();
				App.jumpMainActivity(context, 0);
				context.finish();
			}

			@Override
			public void success(JSONObject jsonObject, String json) {
				dialog.dismiss();
				Constant.accountInfo = AccountInfo.resp(jsonObject, json);
				App.jumpMainActivity(context, 0);
				context.finish();
			}
		});
	}
}

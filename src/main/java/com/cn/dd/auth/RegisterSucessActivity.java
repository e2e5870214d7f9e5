/*
 * Post-registration screen with two exits: the submit button goes to real-name verification, and
 * the account link opens the main screen with argument 3. Each exit finishes this activity, so
 * pressing back does not return here. The screen sends no requests, so req and resp do nothing.
 */
package com.cn.dd.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.widget.app.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 注册成功
 * 
 */
@ContentView(R.layout.activity_auth_register_sucess)
public class RegisterSucessActivity extends BaseActivity {
	@ViewInject(R.id.btnSubmit)
	private Button btnSubmit;
	@ViewInject(R.id.tv_enterAccount)
	private TextView tv_enterAccount;

	@OnClick(R.id.btnSubmit)
	public void btnSubmit(View v) {
		App.jumpRealnameActivity(RegisterSucessActivity.this);
		finish();
	}

	@OnClick(R.id.tv_enterAccount)
	public void tv_enterAccount(View v) {
		// 进入账户页
		App.jumpMainActivity(RegisterSucessActivity.this, 3);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

		init();
	}

	private void init() {
	}

	@Override
	public void resp(JSONObject jsonObject, String resultStr, int requestFlag) {
	}

	@Override
	public void req() {
	}
}

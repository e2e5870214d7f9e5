/*
 * Landing screen after real-name verification with two ways on: add a bank card, or go to the main
 * screen. Each handler opens its target through App and then finishes, so pressing back does not
 * return here. req and resp are empty because the screen makes no request.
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

@ContentView(R.layout.activity_auth_realname_sucess)
public class RealnameSucessActivity extends BaseActivity {
	@ViewInject(R.id.btnSubmit)private Button btnSubmit;
	@ViewInject(R.id.tv_enterAccount)private TextView tv_enterAccount;
	
	@OnClick(R.id.btnSubmit)
	public void btnSubmit(View v){
		App.jumpBankAddActivity(RealnameSucessActivity.this);
		// Finishing after starting the next screen takes this one off the back stack.
		finish();
	}
	
	@OnClick(R.id.tv_enterAccount)
	public void tv_enterAccount(View v){
		// The 3 is passed unchanged as the second argument of App.jumpMainActivity.
		App.jumpMainActivity(RealnameSucessActivity.this,3);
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
    public void req() {

    }

    @Override
    public void resp(JSONObject jsonObject, String info, int msgType) {

    }
}

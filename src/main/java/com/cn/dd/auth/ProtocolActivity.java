/*
 * Shows the protocol page bundled in the app's assets in a WebView. The req and resp hooks from
 * BaseActivity are empty because the screen fetches nothing from the server.
 */
package com.cn.dd.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.widget.app.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_protocol)
public class ProtocolActivity extends BaseActivity {
	@ViewInject(R.id.wb_content)private WebView wb_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		init(this);
	}

	public void init(Context context) {
		initUI(context);
	}


	public void initUI(Context context) {
		getIntent().getStringExtra("borrowContent");


		wb_content.loadUrl("file:///android_asset/protocol.htm");
		wb_content.setVisibility(View.VISIBLE);
	}

	@Override
	public void resp(JSONObject jsonObject, String info, int msgType) {

	}

	@Override
	public void req() {

	}
}

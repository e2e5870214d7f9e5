/*
 * Real-name check screen: the user enters a name and an ID card number, which are validated and
 * sent with UserAuth.req. A reply tagged 0 starts a fresh UserInfo.req, and whichever way that
 * second request ends, the dialog is dismissed, the success screen opens and this one finishes.
 * Only a successful fetch replaces the shared Constant.userInfo.
 */
package com.cn.dd.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.entity.UserAuth;
import com.cn.dd.entity.UserInfo;
import com.cn.dd.fire.FireEye;
import com.cn.dd.fire.Result;
import com.cn.dd.fire.StaticPattern;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.app.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@ContentView(R.layout.activity_auth_realname)
public class RealnameActivity extends BaseActivity {
	@ViewInject(R.id.et_name)private EditText et_name;
	@ViewInject(R.id.et_card)private EditText et_card;
	@ViewInject(R.id.btn_auth)private Button btn_auth;
	
	@OnClick(R.id.btn_auth)
	public void btn_auth(View v){
		FireEye fireEye = new FireEye(this);
        fireEye.add(et_name, StaticPattern.Required.setMessage("不可为空"));
        fireEye.add(et_card, StaticPattern.Required.setMessage("不可为空"));
        
        // 获取测试结果
        Result result = fireEye.test();
        if (result.passed) {
        	String cardNo=et_card.getText().toString();
        	// Only the length is checked: 15 or 18 characters go on, while a 17-character entry
        	// shows the toast.
        	if(cardNo.length()==15 || cardNo.length()==18){
        		req();
        	}else{
        		UiUtils.showToast(this, "请正确输入身份证号！！");
        	}
        }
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
		UserAuth.req(this, Constant.userInfo.getUserId(), 
				et_name.getText().toString(), et_card.getText().toString(), 
				getRequestCallBack(this,0));
	}
	@Override
	public void resp(JSONObject jsonObject, String info, int msgType) {
		// Replies with any other tag are ignored.
		if(msgType==0){
			getUserInfo(this);
		}
	}


	public void getUserInfo(Context context){
        // Uses its own callback, so this outcome does not come back through resp.
        UserInfo.req(this, Constant.userInfo.getUserId(), new DefaultHttpCallBack() {

            public void onStart() {
            	dialog.show();
            }

            public void failure(HttpException error, JSONObject jsonObject) {
            	dialog.dismiss();
            	// Failure still leads to the success screen, but Constant.userInfo keeps its old
            	// value.
            	App.jumpRealnameSucessActivity(context);
                finish();
            }

            public void error(ErrorInfo errorObj) {
            	dialog.dismiss();
            	App.jumpRealnameSucessActivity(context);
                finish();
            }

			@Override
			public void success(JSONObject jsonObject, String info) {
				dialog.dismiss();
               	// Replaces the shared user record so that later screens read the refreshed data.
               	Constant.userInfo=UserInfo.resp(jsonObject,"");
               	App.jumpRealnameSucessActivity(context);
                finish();
			}
        });
	}
	
	
	
	
}

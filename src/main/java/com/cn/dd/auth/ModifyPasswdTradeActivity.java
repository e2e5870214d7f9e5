/*
 * Screen for changing the trade password, which also needs a verification code sent for the user's
 * phone. btnCode asks the server for a code and starts a 60-second TimeCount that disables the
 * button and shows the seconds left, and onDestroy cancels that timer. btnSubmit checks four
 * fields and calls req, which sends the old and new pay passwords through DesUtil.enString
 * together with the raw code to ModifyPayPwd.req. Replies reach resp with a msgType tag: 0 belongs
 * to the code request, and -1 is the path that reports success and closes the screen.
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
import com.cn.dd.app.Constant;
import com.cn.dd.entity.ModifyPayPwd;
import com.cn.dd.fire.FireEye;
import com.cn.dd.fire.Result;
import com.cn.dd.fire.StaticPattern;
import com.cn.dd.fire.TextViewLoader;
import com.cn.dd.fire.ValuePattern;
import com.cn.dd.util.DesUtil;
import com.cn.dd.util.UiUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.HeaderView;
import com.cn.dd.widget.app.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.activity_auth_modify_passwd_trade)
public class ModifyPasswdTradeActivity extends BaseActivity {
	@ViewInject(R.id.hd_header)private HeaderView hd_header;
	@ViewInject(R.id.btnSubmit)private Button btnSubmit;
	@ViewInject(R.id.btnCode)private Button btnCode;
	@ViewInject(R.id.et_code)private EditText et_code;
    @ViewInject(R.id.et_pwd_old)private EditText et_pwd_old;                // 旧密码
    @ViewInject(R.id.et_pwd_new)private EditText et_pwd_new;   // 新密码
    @ViewInject(R.id.et_pwd_new2)private EditText et_pwd_new2; // 确认新密码
    /**
     * Holds the running countdown so onDestroy can cancel it; it stays null until btnCode is first
     * clicked.
     */
    private TimeCount time;
    
    @OnClick(R.id.btnCode)
    public void btnCode(View v) {
    	sendCode(this, Constant.userInfo.getUserPhone());
    	// 60 000 ms in total with a tick every 1 000 ms, so the label counts down in whole seconds
    	// until onFinish restores it.
    	time = new TimeCount(1000 * 60, 1000);
        time.start();
    	
    }
    
    /**
     * Locks btnCode while a code is pending, and its callbacks change the button's views.
     */
    class TimeCount extends CountDownTimer
    {
        public TimeCount(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }
        
        @Override
        public void onFinish()
        {// 计时完毕时触发
        	// Re-enables the button and restores its label and colours so that a new code can be
        	// requested.
        	btnCode.setText("发送验证码");
        	btnCode.setEnabled(true);
            btnCode.setTextColor(getResources().getColor(R.color.btn_fg));
            btnCode.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        
        @Override
        public void onTick(long millisUntilFinished)
        {// 计时过程显示
        	btnCode.setEnabled(false);
            // Integer division drops the remainder, so 42 500 ms left shows "42秒".
            btnCode.setText(millisUntilFinished / 1000 + "秒");
            btnCode.setTextColor(getResources().getColor(R.color.font_cell));
            btnCode.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }
    
    @OnClick(R.id.btnSubmit)
    public void btnSubmit(View v) {
        FireEye fireEye = new FireEye(this);
        fireEye.add(et_pwd_old,
                StaticPattern.Required.setMessage("不可为空"));
        fireEye.add(et_pwd_new,
                StaticPattern.Required.setMessage("不可为空"));
        fireEye.add(et_pwd_new2,
                StaticPattern.Required.setMessage("不可为空"));
        fireEye.add(et_code,
                StaticPattern.Required.setMessage("不可为空"));
        // The confirmation must equal the new password: the rule sits on et_pwd_new2 and loads
        // et_pwd_new, the reverse of the login screen, with the same result.
        fireEye.add(et_pwd_new2,
                ValuePattern.Required,
                ValuePattern.EqualsTo.lazy(new TextViewLoader(et_pwd_new)));

        // 获取测试结果
        Result result = fireEye.test();
        if (result.passed) {
            req();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       	ViewUtils.inject(this);
       	init();
    }
    
    @Override
    protected void onDestroy() {
        // The null check covers the case where no code was ever requested, and cancelling stops
        // ticks from touching views after the activity is destroyed.
        if (time != null)
            time.cancel();
        super.onDestroy();
    }
    
    private void init() {
    
    }
    
    @Override
    public void req() {
        String payPassword = DesUtil.enString(et_pwd_old.getText().toString());
        String newPayPwd = DesUtil.enString(et_pwd_new.getText().toString());
        // The code is sent as typed, unlike the two passwords.
        String authCode = et_code.getText().toString();
        
        ModifyPayPwd.req(this,Constant.userInfo.getUserId(),payPassword,newPayPwd,authCode,getRequestCallBack(this));
    }
    
    @Override
    public void resp(JSONObject jsonObject, String info, int msgType) {
    	// Tag 0 comes from the sendCode callback and needs no handling; only -1 is treated as a
    	// finished change.
    	if(msgType == 0){
    		
    	}else if(msgType == -1){
    		 UiUtils.showToast(this, "修改成功！");
    	        finish();
    	}
    }
    
    private void sendCode(Context context,String userPhone) {
    	String url = "user/sendAuthCode.do";
    	Map<String, Object> bodyParams = new HashMap<String, Object>();
    	bodyParams.put("userPhone", userPhone);
    	// This "2" is a request parameter for the server and is separate from the callback tag 0
    	// passed below.
    	bodyParams.put("msgType", "2");//2，修改支付密码验证码
    	bodyParams.put("userId", Constant.userInfo.getUserId());
    	// Tag 0 routes this reply into the empty branch of resp.
    	HttpTools.httpPost(context, url, bodyParams, getRequestCallBack(context,0));
    }
    
}

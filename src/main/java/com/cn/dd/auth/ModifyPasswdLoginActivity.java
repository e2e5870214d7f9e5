/*
 * Screen for changing the login password. btnSubmit checks the three fields and, only if every
 * rule passes, calls req, which passes the old and new passwords through DesUtil.enString and
 * sends them with the user id to ModifyLoginPwd.req. The reply returns through the callback from
 * getRequestCallBack to resp, which saves the new password and closes the screen. ViewUtils.inject
 * in onCreate must run before any click so the injected fields are set.
 */
package com.cn.dd.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.ModifyLoginPwd;
import com.cn.dd.fire.FireEye;
import com.cn.dd.fire.Result;
import com.cn.dd.fire.StaticPattern;
import com.cn.dd.fire.TextViewLoader;
import com.cn.dd.fire.ValuePattern;
import com.cn.dd.util.DesUtil;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.HeaderView;
import com.cn.dd.widget.app.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@ContentView(R.layout.activity_auth_modify_passwd_login)
public class ModifyPasswdLoginActivity extends BaseActivity {
	@ViewInject(R.id.hd_header)private HeaderView hd_header;
	@ViewInject(R.id.btnSubmit)private Button btnSubmit;
    @ViewInject(R.id.et_pwd_old)private EditText et_pwd_old;                // 旧密码
    @ViewInject(R.id.et_pwd_new)private EditText et_pwd_new;   // 新密码
    @ViewInject(R.id.et_pwd_new2)private EditText et_pwd_new2; // 确认新密码
    
    
    @OnClick(R.id.btnSubmit)
    public void btnSubmit(View v) {
        FireEye fireEye = new FireEye(this);
        fireEye.add(et_pwd_old,
                StaticPattern.Required.setMessage("不可为空"));
        fireEye.add(et_pwd_new,
                StaticPattern.Required.setMessage("不可为空"));
        fireEye.add(et_pwd_new2,
                StaticPattern.Required.setMessage("不可为空"));
        // The new password must equal the text loaded from et_pwd_new2, so "abc1" against "abc2"
        // fails and req is not called.
        fireEye.add(et_pwd_new,
                ValuePattern.Required,
                ValuePattern.EqualsTo.lazy(new TextViewLoader(et_pwd_new2)));

        // 获取测试结果
        Result result = fireEye.test();
        // When any rule fails, nothing is sent from here.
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
    
    private void init() {
    
    }
    
    @Override
    public void req() {
        // Both passwords go through DesUtil.enString before sending, while resp later reads the
        // new one straight from the field.
        String oldPassword = DesUtil.enString(et_pwd_old.getText().toString());
        String newPassword = DesUtil.enString(et_pwd_new.getText().toString());
        
        ModifyLoginPwd.req(this,Constant.userInfo.getUserId(),oldPassword,newPassword,getRequestCallBack(this));
    }
    
    /**
     * Every reply that reaches here is treated as success, whatever msgType it carries.
     */
    @Override
    public void resp(JSONObject jsonObject, String info, int msgType) {
        UiUtils.showToast(this, "修改成功！");
        if (Constant.userInfo != null) {
            // Saves the account with the new password as typed in the field, not the value that
            // was sent, and is skipped when no user info is loaded.
            App.saveUserInfo(this, Constant.userInfo.getUserAccount(), et_pwd_new.getText().toString());
        }
        finish();
    }
    
}

/*
 * Password prompt shown before a withdrawal, sized 0.8 by 0.4 through DefaultDialog. Submit passes
 * a non-empty password to WithdrawActivity.withdraw and dismisses the dialog; an empty password
 * leaves it open and does nothing.
 */
package com.cn.dd.auth;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.DefaultDialog;
import com.cn.dd.widget.PasswordEditText;

public class WithdrawDialog extends DefaultDialog{

	private WithdrawActivity withdrawActivity = null;
	
	public WithdrawDialog(final Activity activity) {
		super(activity, 0.8,0.4);
		// The cast means only a WithdrawActivity can open this dialog; any other Activity throws
		// ClassCastException here.
		withdrawActivity = (WithdrawActivity)activity;
		
		View popView = setContentView(activity, R.layout.dialog_auth_withdraw);
		final PasswordEditText pt_text = UiUtils.get(popView, R.id.pt_text);
		TextView submit = UiUtils.get(popView, R.id.submit);
		
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String psw = pt_text.getText().toString();
				if(!TextUtils.isEmpty(psw)){
					withdrawActivity.withdraw(psw);
					dismiss();
				}
			}
		});
	}
}

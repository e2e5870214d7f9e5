/*
 * Lets the user withdraw account money to a bank card. Each onResume runs init, which shows the
 * card cached in Constant or, if none is cached, requests the card list. It also always requests
 * the balance. Replies come back through resp, keyed by the tag given to getRequestCallBack: 1 for
 * the card list, 2 for the withdrawal and 3 for the balance. Submitting an amount of at least 100
 * opens WithdrawDialog, which calls withdraw with the password. The static Constant.bankNo,
 * bankName and accountInfo fields are written here and read back on later resumes.
 */
package com.cn.dd.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.entity.AppWithdraw;
import com.cn.dd.entity.SearchBank;
import com.cn.dd.entity.SearchBankList;
import com.cn.dd.util.Arithmetic;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.app.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 提现
 */
@ContentView(R.layout.activity_auth_withdraw)
public class WithdrawActivity extends BaseActivity {

	@ViewInject(R.id.bankinfo)
	private LinearLayout bankinfo;
	@ViewInject(R.id.bank)
	private ImageView bank;
	@ViewInject(R.id.bank_name)
	private TextView bank_name;
	@ViewInject(R.id.et_rmb)
	private EditText et_rmb;
	@ViewInject(R.id.tv_rmb)
	private TextView tv_rmb;
	@ViewInject(R.id.tv_fee)
	private TextView tv_fee;
	@ViewInject(R.id.btnSubmit)
	private Button btnSubmit;

	// 更换银行卡
	@OnClick(R.id.bankinfo)
	public void bankinfo(View v) {
		// Opens the bank card screen with "1"; because init runs on every resume, whatever card is
		// in Constant when this screen returns is shown.
		App.jumpBankCardActivity(this, "1");
	}

	@OnClick(R.id.btnSubmit)
	public void btnSubmit(View v) {
		// Subtracts 100 from the typed amount and checks the sign: "150" gives 50 and opens the
		// password dialog, while "99.5" gives -0.5 and only shows a toast.
		if (Arithmetic.sub(et_rmb.getText().toString(), "100").doubleValue() >= 0){
			new WithdrawDialog(this).show();
		} else {
			UiUtils.showToast(this, "\u63d0\u73b0\u91d1\u989d\u4ece100\u5143\u8d77");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @ViewInject fields and @OnClick handlers; the fields stay null until this
		// runs.
		ViewUtils.inject(this);
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate refreshes the card and balance each time the screen
		// comes back to the front.
		init();
	}

	private void init() {
		// 初始化数据
		if(!TextUtils.isEmpty(Constant.bankName) && !TextUtils.isEmpty(Constant.bankNo)){
			// A result of 0 means App has no icon for this bank name, so the icon view is hidden.
			int resid = App.getBankResid(Constant.bankName);
			if(resid != 0){
				bank.setImageResource(resid);
				bank.setVisibility(View.VISIBLE);
			} else {
				bank.setVisibility(View.GONE);
			}
			// The label is the bank name with App.getBankNoLast of the card number inside
			// brackets.
			String text = Constant.bankName + "\uff08" + App.getBankNoLast(Constant.bankNo) + "\uff09";
			bank_name.setText(text);
		} else {
			// 调用查询银行卡接口
			SearchBankList.req(this, Constant.userInfo.getUserId(), getRequestCallBack(this, 1));
		}
		// 调用查询账户余额
		AccountInfo.req(this, Constant.userInfo.getUserId(), getRequestCallBack(this, 3));
	}

	@Override
	public void req() {
	}

	public void withdraw(String psw) {
		// A card number is required before submitting; without one the screen shows a toast and
		// closes instead of sending the request.
		if(TextUtils.isEmpty(Constant.bankNo)){
			UiUtils.showToast(this, "\u51fa\u73b0\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5\uff01");
			finish();
			return;
		}
		// 调用提现申请
		AppWithdraw.req(this, Constant.userInfo.getUserId(), et_rmb.getText().toString(), Constant.bankNo, psw, getRequestCallBack(this, 2));
	}

	@Override
	public void resp(JSONObject jsonObject, String json, int msgType) {
		// These numbers match the tags passed to getRequestCallBack in init and withdraw.
		if(msgType == 1){
			SearchBankList data = SearchBankList.resp(jsonObject, json);
			// Only the first card in the list is used; an empty list sends the user to the
			// add-card screen.
			int count = data.getList().length;
			if(count > 0){
				SearchBank info = data.getList()[0];
				// Caching the card in Constant lets later resumes skip this request and gives
				// withdraw a bankNo to send.
				Constant.bankNo = info.getBankNo();
				Constant.bankName = info.getBankName();
				String text = info.getBankName() + "(" + App.getBankNoLast(info.getBankNo()) + ")";
				bank_name.setText(text);
				//银行卡图片
				int resId = App.getBankResid(info.getBankName());
				if (resId != 0) {
					bank.setImageResource(resId);
				} else{
					bank.setVisibility(View.GONE);
				}
			} else{
				//跳转添加银行卡
				App.jumpBankCardActivity(this, "1");
			}
		} else if(msgType == 2){
			AppWithdraw data = AppWithdraw.resp(jsonObject, json);
			// After the server accepts the withdrawal, the fee is shown and the success screen
			// opens with the amount formatted by getRmbYuan and the card label.
			tv_fee.setText(data.getFee());
			String text = Constant.bankName + "  " + App.getBankNoLast(Constant.bankNo);
			App.jumpSucessWithdrawActivity(this, App.getRmbYuan(et_rmb.getText().toString()), text);
		} else if(msgType == 3){
			// The balance is kept globally in Constant, and only availableMoney is shown,
			// formatted as yuan.
			Constant.accountInfo =  AccountInfo.resp(jsonObject, json);
			tv_rmb.setText(App.getRmbYuan(Constant.accountInfo.getAvailableMoney()));
		}
	}
}

/*
 * Binds a bank card for the signed-in user. The name field shows a masked real name, and the card
 * number is typed in. The bank is picked from a list dialog and stored in bankName through
 * setInfo. btn_auth checks the card number and requires a chosen bank, then req sends the user id,
 * card number and bank name, and resp opens the success screen and closes this one.
 */
package com.cn.dd.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AppBindBankCard;
import com.cn.dd.fire.FireEye;
import com.cn.dd.fire.Result;
import com.cn.dd.fire.StaticPattern;
import com.cn.dd.fire.ValuePattern;
import com.cn.dd.self.factory.BankInfoFactory;
import com.cn.dd.self.factory.BankPickerFactory;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.XListDialog;
import com.cn.dd.widget.app.BaseActivity;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemAdapter;
import com.cn.dd.widget.list.ItemCheckedAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.Arrays;
import java.util.List;

@ContentView(R.layout.activity_auth_bank_add)
public class BankAddActivity extends BaseActivity {
	@ViewInject(R.id.et_name)
	private EditText et_name;
	@ViewInject(R.id.et_card)
	private EditText et_card;
	@ViewInject(R.id.tv_bank)
	private TextView tv_bank;
	@ViewInject(R.id.iv_bank)
	private ImageView iv_bank;
	@ViewInject(R.id.ll_bank)
	private LinearLayout ll_bank;
	@ViewInject(R.id.btn_auth)
	private Button btn_auth;
	/**
	 * Stays null until setInfo runs, which is how btn_auth tells that no bank has been picked yet.
	 */
	private String bankName;
	@OnClick(R.id.tv_bank)
	public void tv_bank(View v){
		showDialog();
	}
	@OnClick(R.id.ll_bank)
	public void ll_bank(View v){
		showDialog();
	}
	@OnClick(R.id.iv_bank)
	public void iv_bank(View v){
		showDialog();
	}
	@OnClick(R.id.btn_auth)
	public void btn_auth(View v){
		FireEye fireEye = new FireEye(BankAddActivity.this);
	    fireEye.add(et_card, StaticPattern.Required.setMessage("不可为空"));
	    // The card number must be 16 to 19 characters long: an 18-character entry passes, a
	    // 15-character one fails.
	    fireEye.add(et_card,ValuePattern.RangeLength.setFirstValue(16).setSecondValue(19));
	    Result result = fireEye.test();
	    if(result.passed){
	    	if(TextUtils.isEmpty(bankName)){
	    		UiUtils.showToast(BankAddActivity.this, "请选择银行！");
	    	}else{
	    		req();
	    	}
	    }
	}
	/**
	 * Makes the bank label visible with the chosen name and stores the same name for the submit
	 * check and for req.
	 */
	public void setInfo(String bank,int imgId){
		tv_bank.setVisibility(View.VISIBLE);
		tv_bank.setText(bank);
		bankName = bank;
	}
	public void showDialog(){
		XListDialog listDialog = new XListDialog(this);
		Window win = listDialog.getWindow();
		// Zero decor padding with a MATCH_PARENT width lets the dialog span the full screen width,
		// with its height fitted to its content.
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setAttributes(lp);
		listDialog.setInfo("",new  BankPickerFactory(this,null,this,listDialog));
		listDialog.init(BankAddActivity.this, R.layout.template_dialog_xlist, new ItemCheckedAdapter(BankAddActivity.this));
		listDialog.show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		init();
	}

	private void init() {
		// Expects Constant.userInfo to be set and its real name to have at least one character;
		// only the first character is kept, so "ABC" shows as "A*".
		String name = Constant.userInfo.getUserRealname();
		name = name.substring(0, 1) + "*";
		et_name.setText(name);
	}
	// 根据需要，添加列表条目
	private ItemAdapter getAdapter() {
		// Copies every item read from BankInfoFactory into a new adapter in order; a null or empty
		// list yields an empty adapter rather than null.
		ItemAdapter adapter = new ItemAdapter(this);
		BankInfoFactory factory = new BankInfoFactory(this,null);
		List<Item> itemList = factory.readItems();
		if (itemList != null && itemList.size() > 0) {
			for (int i = 0; i < itemList.size(); i++) {
				adapter.add(itemList.get(i));
			}
			return adapter;
		}else {
			return adapter;
		}
	}
	/**
	 * 请求服务
	 */
	@Override
	public void req() {
		AppBindBankCard.req(this, Constant.userInfo.getUserId(), et_card.getText().toString(), bankName,getRequestCallBack(this));
	}

	/**
	 * 服务回复
	 */
	@Override
	public void resp(JSONObject jsonObject, String json, int msgType) {
		// The reply body is not inspected here: the success screen opens and finish() removes this
		// screen from the back stack.
		App.jumpBankAddSucessActivity(this);
		finish();
	}
	private ArrayAdapter<String> getBankAdapter(){
		ArrayAdapter<String> bankAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getBankList());
		bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return bankAdapter;
	}
	/**
	 * 获取银行列表
	 */
	private List<String> getBankList(){
		// A fixed list of eight bank names; Arrays.asList gives a fixed-size list backed by this
		// array.
		String[] banks = {"工商银行","农业银行","建设银行","中国银行","招商银行","交通银行","中国邮政储蓄银行","民生银行"};
		return Arrays.asList(banks);
	}
}

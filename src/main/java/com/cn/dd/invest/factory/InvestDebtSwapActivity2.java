/*
 * Screen that lists debt transfers in an XListFragment backed by InvestDebtSwapFactory for the
 * current type. update either opens a filter dialog (type 0) or rebuilds the list with the new
 * type. setInfo records the chosen transfer, and submit opens its detail screen with the chosen id
 * and amount.
 */
package com.cn.dd.invest.factory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.widget.XListDialog;
import com.cn.dd.widget.app.BaseFragmentActivity;
import com.cn.dd.widget.list.ItemCheckedAdapter;
import com.cn.dd.widget.list.template.XListFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@ContentView(R.layout.activity_invest_debt_swap2)
public class InvestDebtSwapActivity2 extends BaseFragmentActivity {
	
	/**
	 * List type passed to InvestDebtSwapFactory; it starts at 1 and is changed only by update.
	 */
	private int type = 1;
	private String transferId;
	private String transferMoney;

	@ViewInject(R.id.submit)
	private LinearLayout submit;
	
	@OnClick(R.id.submit)
	public void submit(View v) {
		// Does nothing until setInfo has supplied a non-empty transferId.
		if(!TextUtils.isEmpty(transferId)) {
			App.jumpDetailInvestDebtSwapActivity(v.getContext(), transferId, transferMoney);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ViewUtils.inject(this);

		init();
	}

	private void init() {
		replaceFragment(R.id.fl_xlist, getIndexFragment());
	}

	private void replaceFragment(int key, Fragment fragment) {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = supportFragmentManager
				.beginTransaction();
		fragmentTransaction.replace(key, fragment);
		// Unlike the detail screen, this uses a plain commit, since it runs from onCreate or from
		// update.
		fragmentTransaction.commit();
	}
	
	private Fragment getIndexFragment() {
		XListFragment listFragment = new XListFragment();
		listFragment.setInfo(null, new InvestDebtSwapFactory(this, null, type));
		return listFragment;
	}

	/**
	 * The type is stored even for 0, so any later list rebuild uses whatever value was set last.
	 */
	public void update(int t) {
		type = t;
		if(t == 0) {
			showDialog();
		} else {
			replaceFragment(R.id.fl_xlist, getIndexFragment());
		}
	}

	/**
	 * Requests and responses are left empty; the list fragment's factory loads its own data.
	 */
	@Override
	public void req() {
	}

	@Override
	public void resp(JSONObject jsonObject, String rawJson, int msgType) {
	}
	
	public void showDialog() {
		XListDialog listDialog = new XListDialog(this);
		
		Window win = listDialog.getWindow();
		// Clearing the decor padding and setting the width to MATCH_PARENT lets the dialog span
		// the full screen width, with height fitted to its content.
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setAttributes(lp);
		
		// The dialog content comes from InvestDebtSwapMoreDialog, which also receives the dialog
		// itself.
		listDialog.setInfo("", new InvestDebtSwapMoreDialog(this, null, listDialog)) ;
		listDialog.init(this, R.layout.template_dialog_xlist, new ItemCheckedAdapter(this));
		listDialog.show();
	}
	
	public void setInfo(String transferId, String transferMoney) {
		this.transferId = transferId;
		this.transferMoney = transferMoney;
	}
	
}

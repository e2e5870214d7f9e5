/*
 * Screen for buying a debt transfer. It reads transferId and transferMoney from the intent, then
 * sends three requests: transfer details (tag 0), repayment list (tag 1) and account info (tag 3).
 * After every response it rebuilds the expand-list fragment, so the list fills in as data arrives.
 * The submit button checks the amount given through setInfo and, if it passes, posts a
 * SaveTransfer request.
 */
package com.cn.dd.invest.factory;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.entity.BorrowTransfer;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.entity.GetBorrowRepaymentList;
import com.cn.dd.entity.SaveTransfer;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.Arithmetic;
import com.cn.dd.util.UiUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.app.BaseFragmentActivity;
import com.cn.dd.widget.list.template.ExpandListFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@ContentView(R.layout.activity_detail_invest_debt_swap)
public class DetailInvestDebtSwapActivity extends BaseFragmentActivity {

	private int reqs = 0;
	private BorrowTransfer borrowTransfer;
	private GetBorrowRepaymentList getBorrowRepaymentList;
	private String transferId;
	private String transferMoney;
	/**
	 * Purchase amount supplied through setInfo; it stays null until then, and submit refuses to
	 * proceed while it is null or empty.
	 */
	private String money;
	
	@ViewInject(R.id.submit)
	private LinearLayout submit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ViewUtils.inject(this);
		init();
	}

	private void init() {
		// The extras must be read before req(), because every request is keyed on transferId.
		transferId = getIntent().getStringExtra("transferId");
		transferMoney = getIntent().getStringExtra("transferMoney");
		
		req();
	}

	private void replaceFragment(int key, Fragment fragment) {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = supportFragmentManager
				.beginTransaction();
		fragmentTransaction.replace(key, fragment);
		// Responses can arrive after the activity's state has been saved, and a plain commit would
		// then throw IllegalStateException; this variant allows the commit to go through.
		fragmentTransaction.commitAllowingStateLoss();
	}

	private Fragment getExtandFragment() {
		// The factory receives whichever results have arrived so far; sections whose source is
		// still null are left out of the list.
		ExpandListFragment listFragment = new ExpandListFragment();
		listFragment.setInfo(
				null,
				new DetailInvestDebtSwapExpandFactory(this, null,
						getBorrowRepaymentList, borrowTransfer));
		return listFragment;
	}

	// 请求
	@Override
	public void req() {
		// The integer passed to getRequestCallBack comes back as msgType in resp, which is how
		// each response is routed to its parser.
		BorrowTransfer.req(this, transferId, getRequestCallBack(this, 0));
		GetBorrowRepaymentList.req(this, transferId, getRequestCallBack(this, 1));
		
		// The account result is stored in the shared Constant.accountInfo, which both the list
		// header and the submit check read.
		AccountInfo.req(this, Constant.userInfo.getUserId(), getRequestCallBack(this, 3));
	}

	@Override
	public void resp(JSONObject jsonObject, String rawJson, int msgType) {

		if (1 == msgType) {
			reqs++;
			getBorrowRepaymentList = GetBorrowRepaymentList.resp(jsonObject,
					null);
		} else if (msgType == 0) {

			reqs++;
			borrowTransfer = BorrowTransfer.resp(jsonObject, null);
			
		} else if (3 == msgType) {

			reqs++;
			Constant.accountInfo = AccountInfo.resp(jsonObject, rawJson);
		}

		// The fragment is rebuilt after every response, including one with an unmatched msgType,
		// so the three requests cause three rebuilds.
		replaceFragment(R.id.fl_expand_xlist, getExtandFragment());
	}
	
	public void setInfo(String m) {
		money = m;
	}

	@OnClick(R.id.submit)
	public void submit(View v) {
		if(money == null || TextUtils.isEmpty(money)) {
			UiUtils.showToast(this, "请输入金额！");
			return ;
		}
		
		// The amount must exceed transferMoney by at least 10 and must not exceed the available
		// balance. For example, with transferMoney 1000, an entry of 1005 is rejected (5 < 10),
		// while 1010 passes if the balance is at least 1010. The check only runs once both the
		// transfer and the account data have loaded; before that, any non-empty amount goes
		// straight to invest.
		if(borrowTransfer != null && Constant.accountInfo != null && (Arithmetic.sub(money, transferMoney).doubleValue() < 10 || Arithmetic.sub(money, Constant.accountInfo.getAvailableMoney()).doubleValue() > 0)) {
			UiUtils.showToast(this, "输入金额不符合规则！");
			return ;
		}

		invest(this, money);
	}
	
	/**
	 * Shows the inherited dialog when the request starts and dismisses it on every outcome.
	 * Failures and errors are reported through HttpTools, and success opens the success screen
	 * with the amount formatted.
	 */
	public void invest(final Context context, final String auctionMoney) {
		SaveTransfer.req(context, transferId, Constant.userInfo.getUserId(), auctionMoney, new DefaultHttpCallBack() {

			@Override
			public void onStart() {
				dialog.show();
			}

			@Override
			public void failure(HttpException error, JSONObject jsonObject) {
				dialog.dismiss();
				HttpTools.showFailure(context, error, jsonObject);
			}

			@Override
			public void error(ErrorInfo info) {
				dialog.dismiss();
				HttpTools.showErr(context, info);
			}

			@Override
			public void success(JSONObject jsonObject, String rawJson) {
				dialog.dismiss();
				App.jumpSucessInFactoryActivity(context, App.getRmbYuan(auctionMoney));
			}
		});
	}
}

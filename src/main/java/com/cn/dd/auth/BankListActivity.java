/*
 * Lists the signed-in user's bank cards. onCreate keeps the "type" intent extra and at once
 * queries SearchBankList for the current user id. On success the result and type go into a
 * BankCardFactory that backs an XListFragment placed in fl_content. The add button is shown only
 * when no cards came back, including after a failed or errored request, when no list fragment is
 * placed at all.
 */
package com.cn.dd.auth;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.entity.SearchBankList;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.self.factory.BankCardFactory;
import com.cn.dd.widget.app.BaseFragmentActivity;
import com.cn.dd.widget.list.template.XListFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@ContentView(R.layout.activity_bank_list)
public class BankListActivity extends BaseFragmentActivity {
	/**
	 * 组件
	 */
	@ViewInject(R.id.add)
	private ImageView add;

	private String type;
	
	@OnClick(R.id.add)
	public void add(View v) {
		App.jumpBankAddActivity(v.getContext());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		// Read before the query starts because the success callback passes type into the card
		// factory.
		type = getIntent().getStringExtra("type");
		searchBankList();
	}

	private void replaceFragment(int resId, Fragment fragment) {
		FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(resId, fragment);
		fragmentTransaction.commit();
	}

	/**
	 * 构建内容单元
	 */
	private Fragment getBankCardFragment(SearchBankList searchBankList) {
		XListFragment xListfragment = new XListFragment();
		xListfragment.setInfo(null, new BankCardFactory(this, null,type, searchBankList));
		return xListfragment;
	}

	/**
	 * 设置按钮
	 */
	private void setAddBtn(SearchBankList searchBankList) {
		// A null result, a null list or zero cards show the add button; a list of two cards hides
		// it.
		if (searchBankList != null && searchBankList.getList() != null && searchBankList.getList().length > 0) {
			add.setVisibility(View.GONE);
		} else {
			add.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 查询银行列表
	 */
	public void searchBankList() {
		SearchBankList.req(this, Constant.userInfo.getUserId(), new DefaultHttpCallBack() {
			@Override
			public void onStart() {
				// dialog is the inherited progress dialog; every callback path below dismisses it
				// first.
				dialog.show();
			}

			@Override
			public void failure(HttpException error, JSONObject jsonObject) {
				dialog.dismiss();
				setAddBtn(null);
			}

			@Override
			public void error(ErrorInfo errorObj) {
				dialog.dismiss();
				setAddBtn(null);
			}

			@Override
			public void success(JSONObject jsonObject, String json) {
				dialog.dismiss();
				// The fragment is replaced on each success, so calling searchBankList again swaps
				// in a fresh list rather than stacking a second one.
				SearchBankList searchBankList = SearchBankList.resp(jsonObject, null);
				replaceFragment(R.id.fl_content, getBankCardFragment(searchBankList));
				setAddBtn(searchBankList);
			}
		});

	}

	/**
	 * 请求服务
	 */
	@Override
	public void req() {

	}

	/**
	 * 服务回复
	 */
	@Override
	public void resp(JSONObject jsonObject, String json, int msgType) {
	}
}

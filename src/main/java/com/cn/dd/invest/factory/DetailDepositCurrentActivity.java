/*
 * Detail screen driven by the borrowId intent extra. On create it injects the layout, views and
 * click handlers, fires four requests tagged 0 to 3, and shows a fixed top list in fl_xlist. Each
 * response stores its parsed data and rebuilds the expandable list in fl_expand_xlist from
 * whatever has arrived so far. The in and out buttons open dialogs with the loaded borrow info.
 */
package com.cn.dd.invest.factory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.entity.BorrowInfo;
import com.cn.dd.entity.FinanceRecords;
import com.cn.dd.entity.InvestRecordList;
import com.cn.dd.widget.app.BaseFragmentActivity;
import com.cn.dd.widget.list.template.ExpandListFragment;
import com.cn.dd.widget.list.template.XListFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@ContentView(R.layout.activity_detail_deposit_current)
public class DetailDepositCurrentActivity extends BaseFragmentActivity{
	
	/**
	 * 我要加入
	 */
	@ViewInject(R.id.submit)
	private LinearLayout submit;
	
	/**
	 * 加入
	 */
	@ViewInject(R.id.in)
	private Button in;
	

	@OnClick(R.id.submit)
	public void submit(View view){
	}
	

	
	/**
	 * 加入
	 */
	@OnClick(R.id.in)
	public void in(View view){
		// borrowInfo stays null until the msgType 0 response has been handled.
		InvestInDialog dialog = new InvestInDialog(DetailDepositCurrentActivity.this,borrowInfo);
		dialog.show();
	
	}
	
	/**
	 * 转出
	 */
	@ViewInject(R.id.out)
	private Button out;
	
	@OnClick(R.id.out)
	public void out(View view){
		
		InvestOutDialog outDialog = new InvestOutDialog(DetailDepositCurrentActivity.this,borrowInfo);
		outDialog.show();
	}
	
	/**
	 * 利率
	 */
	@ViewInject(R.id.percent)
	private TextView percent;
	
	private String borrowId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views and click handlers are bound here, before init, because responses write to
		// percent.
		ViewUtils.inject(this);
		
		init();
	}
	
	private void init(){
		
		borrowId = getIntent().getStringExtra("borrowId");
		
		req();
		
		replaceFragment(R.id.fl_xlist,getIndexFragment());
	}
	
	private void replaceFragment(int idRid, Fragment fragment) {
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		// 替代
		fragmentTransaction.replace(idRid, fragment);
		// commitAllowingStateLoss lets a response that arrives after the activity state is saved
		// still swap fragments instead of throwing.
		fragmentTransaction.commitAllowingStateLoss();
	}
	
	private Fragment getIndexFragment(){
		XListFragment fragment = new XListFragment();
		fragment.setInfo(null, new DetailDepositCurrentFactory(this, null));
		return fragment;
	}
	
	private Fragment getExtandFragment(){
		ExpandListFragment fragment = new ExpandListFragment();
		// The factory receives the current field values, so each rebuild reflects the data
		// received so far, and null fields drop their sections.
		fragment.setInfo(null, new DetailDepositCurrentExpandFactory(this, null,borrowInfo,financeRecords,investRecordList));
		return fragment;
	}
	
	private BorrowInfo borrowInfo;
	private FinanceRecords financeRecords;
	private InvestRecordList investRecordList;
	
	@Override
	public void req() {
		
		//标的信息
		BorrowInfo.req(DetailDepositCurrentActivity.this, Constant.userInfo.getUserId(), borrowId, getRequestCallBack(this, 0));
		
		//金额信息
		FinanceRecords.req(DetailDepositCurrentActivity.this, Constant.userInfo.getUserId(), getRequestCallBack(this, 1));
		
		//投资列表
		InvestRecordList.req(DetailDepositCurrentActivity.this, borrowId, "100", "1",  getRequestCallBack(this, 2));
		
		//账户信息请求 
		AccountInfo.req(DetailDepositCurrentActivity.this, Constant.userInfo.getUserId(), getRequestCallBack(this, 3));
		
		
	}

	@Override
	public void resp(JSONObject result, String response, int msgType) {
		
		if(msgType == 0){//借款信息
			borrowInfo = BorrowInfo.resp(result, null);
			percent.setText(borrowInfo.getAnnualInterestRate()+"%");
		}else if(1 == msgType){//金额数据信息
			financeRecords = FinanceRecords.resp(result, null);
		}else if(2 == msgType){//投资列表
			investRecordList = InvestRecordList.resp(result, null);
		}else if(3 == msgType){//获得账户信息
			// Account info goes into the shared Constant.accountInfo, which the expand factory
			// reads for its title rows.
			Constant.accountInfo = AccountInfo.resp(result, response);
		}
		
		// Runs after every response, so the expandable list is replaced up to four times, each
		// time with more data.
		replaceFragment(R.id.fl_expand_xlist,getExtandFragment());
	}
	
	
}

/*
 * Holds the figures for one amount-entry row as strings: rate, term, term unit, repayment style,
 * minimum amount and a caption. It pairs the row layout with DetailDepositFixedTxtInfoItemView,
 * which reads these public fields on each bind.
 */
package com.cn.dd.invest.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositFixedTxtInfoItem extends Item{

	public String info2;
	public String annualInterestRate;
	public String borrowTimeLimit;
	/**
	 * The text "1" makes the view read borrowTimeLimit as days and divide it by 30. Any other
	 * value leaves it as months.
	 */
	public String isDay;
	public String minAmount;
	/**
	 * "1", "2" or "3" selects the view's interest formula. Any other value shows no estimate.
	 */
	public String repaymentStyle;
	/**
	 * The view casts this to DetailDepositFixedActivity to report each edit, so it must be that
	 * type.
	 */
	public Activity activity;
	
	
	public DetailDepositFixedTxtInfoItem(Activity activity,String repaymentStyle,String annualInterestRate,String borrowTimeLimit,String isDay,String info2,String minAmount){
		this.activity=activity;
		this.repaymentStyle=repaymentStyle;
		this.annualInterestRate=annualInterestRate;
		this.borrowTimeLimit=borrowTimeLimit;
		this.isDay=isDay;
		this.info2=info2;
		this.minAmount=minAmount;
	}
	
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_deposit_fixed_txt_info, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDepositFixedTxtInfoItemView();
	}

}

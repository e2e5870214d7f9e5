/*
 * Holds an amount string for a money-input row built from its own layout and paired with
 * DetailDepositRmbItemView.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositRmbItem extends Item{


	/**
	 * The view never reads this field; its setObject is empty.
	 */
	public String money;
	
	public DetailDepositRmbItem(){
		
	}
	
	public DetailDepositRmbItem(String money){
		this.money=money;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_deposit_rmb, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDepositRmbItemView();
	}
	
}

/*
 * Holds a percentage and three captions for a progress row, whose layout is bound by
 * DetailDepositPercentItemView.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositPercentItem extends Item {

	/**
	 * percnet is a numeric string that the view parses with Float.parseFloat, so it must be
	 * parsable when the row binds.
	 */
	public String percnet,info,info2,info3;
	
	public DetailDepositPercentItem(){
		
	}
	
	public DetailDepositPercentItem(String percnet,String info,String info2,String info3){
		this.percnet=percnet;
		this.info=info;
		this.info2=info2;
		this.info3=info3;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_deposit_percent, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDepositPercentItemView();
	}

}

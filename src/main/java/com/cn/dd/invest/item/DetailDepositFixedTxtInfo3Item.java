/*
 * Holds the amount text for the amount entry row of the fixed deposit screen. It pairs the
 * gd_detail_deposit_fixed_txt_info3 layout with a DetailDepositFixedTxtInfo3ItemView.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositFixedTxtInfo3Item extends Item {
	public String money;

	public DetailDepositFixedTxtInfo3Item() {
	}

	public DetailDepositFixedTxtInfo3Item(String money) {
		this.money = money;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context,
				R.layout.gd_detail_deposit_fixed_txt_info3, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDepositFixedTxtInfo3ItemView();
	}

}

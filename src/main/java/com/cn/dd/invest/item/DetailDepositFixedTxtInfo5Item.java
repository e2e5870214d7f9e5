/*
 * Holds the owning activity, an amount and a label for a switch row on the deposit screen. It
 * pairs the gd_detail_deposit_fixed_txt_info5 layout with a DetailDepositFixedTxtInfo5ItemView.
 */
package com.cn.dd.invest.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositFixedTxtInfo5Item extends Item {
	public Activity activity;// 辅助作用
	/**
	 * Not displayed; it is sent to the activity along with the new switch state each time the
	 * switch changes.
	 */
	public String money;
	public String info;

	public DetailDepositFixedTxtInfo5Item() {
	}

	public DetailDepositFixedTxtInfo5Item(String money, String info,
			Activity activity) {
		this.money = money;
		this.info = info;
		this.activity = activity;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context,
				R.layout.gd_detail_deposit_fixed_txt_info5, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDepositFixedTxtInfo5ItemView();
	}

}

/*
 * Holds the owning activity and a cash red envelope list for a row of envelope choices. It pairs
 * the gd_detail_deposit_fixed_txt_info4 layout with a DetailDepositFixedTxtInfo4ItemView, which
 * builds one radio button per envelope.
 */
package com.cn.dd.invest.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.entity.CashredenvelopeList;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositFixedTxtInfo4Item extends Item {

	public Activity activity;// 辅助作用
	/**
	 * May be null or hold a null or empty array; the row then shows no buttons.
	 */
	public CashredenvelopeList cashredenvelopeList;

	public DetailDepositFixedTxtInfo4Item() {
	}

	public DetailDepositFixedTxtInfo4Item(Activity activity,
			CashredenvelopeList cashredenvelopeList) {
		this.activity = activity;
		this.cashredenvelopeList = cashredenvelopeList;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context,
				R.layout.gd_detail_deposit_fixed_txt_info4, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDepositFixedTxtInfo4ItemView();
	}

}

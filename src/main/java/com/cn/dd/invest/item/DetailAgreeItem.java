/*
 * Holds the state of an agreement check box row: the owning activity, the agreement URL and
 * whether the box is checked. It pairs the gd_detail_agree layout with a DetailAgreeItemView.
 */
package com.cn.dd.invest.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailAgreeItem extends Item {
	/**
	 * The binder forwards check changes here only when this is a DetailDepositFixedActivity or a
	 * DetailDepositTestActivity; with any other activity the change is just stored.
	 */
	public Activity activity;
	public String agreement;
	/**
	 * The box's state, kept across binds; it starts checked.
	 */
	public boolean checked = true;
	

	public DetailAgreeItem() {
	}

	public DetailAgreeItem(Activity activity,String agreement) {
		this.activity = activity;
		this.agreement = agreement;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_agree, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailAgreeItemView();
	}

}

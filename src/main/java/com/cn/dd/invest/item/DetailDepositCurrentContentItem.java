/*
 * Holds two strings for a content row on the current deposit detail screen. It pairs the
 * gd_detail_deposit_current_content layout with a DetailDepositCurrentContentItemView that shows
 * both strings.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositCurrentContentItem extends Item {
	public String info;
	public String info2;

	public DetailDepositCurrentContentItem() {
	}

	public DetailDepositCurrentContentItem(String info, String info2) {
		this.info = info;
		this.info2 = info2;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context,
				R.layout.gd_detail_deposit_current_content, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDepositCurrentContentItemView();
	}

}

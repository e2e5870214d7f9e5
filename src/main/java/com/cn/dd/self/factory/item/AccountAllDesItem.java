/*
 * List row model holding one text value; newView inflates the gd_account_all_des layout, and
 * newItemView supplies AccountAllDesItemView, which copies info into that layout.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class AccountAllDesItem extends Item {

	public String info;

	public AccountAllDesItem() {

	}

	/**
	 * The no-arg constructor leaves info null; this one sets the text the row shows.
	 */
	public AccountAllDesItem(String info) {
		this.info = info;

	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return this.createCellFromXml(context,
				R.layout.gd_account_all_des, parent);
	}

	@Override
	public ItemView newItemView() {
		return new AccountAllDesItemView();
	}

}

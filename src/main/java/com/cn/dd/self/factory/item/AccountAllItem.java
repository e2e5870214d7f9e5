/*
 * Two-text list row model: newView inflates gd_account_all, and newItemView returns
 * AccountAllItemView, which shows info and info2 in the views with the same ids.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class AccountAllItem extends Item {

	public String info;
	public String info2;

	/**
	 * Leaves both texts null until they are assigned directly.
	 */
	public AccountAllItem() {

	}

	public AccountAllItem(String info, String info2) {
		this.info = info;
		this.info2 = info2;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return this.createCellFromXml(context, R.layout.gd_account_all,
				parent);
	}

	@Override
	public ItemView newItemView() {
		return new AccountAllItemView();
	}

}

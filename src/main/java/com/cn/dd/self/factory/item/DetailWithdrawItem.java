/*
 * Two-text list row model bound to the gd_detail_withdraw layout; DetailWithdrawItemView copies
 * info and info2 into it.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailWithdrawItem extends Item {

	public String info;
	public String info2;
	
	public DetailWithdrawItem() {

	}

	/**
	 * Sets both strings that the binder writes to R.id.info and R.id.info2.
	 */
	public DetailWithdrawItem(String info, String info2) {
		this.info = info;
		this.info2 = info2;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return this.createCellFromXml(context,
				R.layout.gd_detail_withdraw, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailWithdrawItemView();
	}

}

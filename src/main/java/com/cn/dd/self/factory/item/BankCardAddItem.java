/*
 * Row model for an add button: add is an image resource id, and canClick together with clickIndex
 * decide in BankCardAddItemView whether a tap opens the bank-add screen.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class BankCardAddItem extends Item {

	public int add;
	public boolean canClick;
	/**
	 * Must equal 1, with canClick true, for a tap to navigate.
	 */
	public int clickIndex;

	public BankCardAddItem(int add, boolean canClick, int clickIndex) {
		this.add = add;
		this.canClick = canClick;
		this.clickIndex = clickIndex;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return this.createCellFromXml(context,
				R.layout.gd_bank_card_add, parent);
	}

	@Override
	public ItemView newItemView() {
		return new BankCardAddItemView();
	}

}

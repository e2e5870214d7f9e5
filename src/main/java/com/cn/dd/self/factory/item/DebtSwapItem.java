/*
 * Six-text list row model: newView inflates gd_debt_swap, and newItemView supplies
 * DebtSwapItemView, which copies info and info1 through info5 into the TextViews with matching
 * ids.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DebtSwapItem extends Item {

	public String info;
	public String info1;
	public String info2;
	public String info3;
	public String info4;
	public String info5;

	/**
	 * All six strings stay null until they are assigned directly.
	 */
	public DebtSwapItem() {

	}

	public DebtSwapItem(String info, String info1, String info2, String info3,
			String info4, String info5) {
		this.info = info;
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
		this.info4 = info4;
		this.info5 = info5;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return this.createCellFromXml(context, R.layout.gd_debt_swap,
				parent);
	}

	@Override
	public ItemView newItemView() {
		return new DebtSwapItemView();
	}

}

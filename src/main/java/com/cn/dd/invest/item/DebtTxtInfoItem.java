/*
 * Holds one string for a plain text row in the debt list. It pairs the gd_debt_txt_info layout
 * with a DebtTxtInfoItemView, which shows that string.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DebtTxtInfoItem extends Item {
	public String info;

	public DebtTxtInfoItem() {
	}

	public DebtTxtInfoItem(String info) {
		this.info = info;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_debt_txt_info, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DebtTxtInfoItemView();
	}

}

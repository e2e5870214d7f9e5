/*
 * Holds the two strings of an agreement row and gives the list code the gd_agree layout for the
 * row, plus an AgreeItemView that shows the agreement text in it.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class AgreeItem extends Item {
	public String agree;
	public String agreement;

	public AgreeItem() {
	}

	public AgreeItem(String agree, String agreement) {
		this.agree = agree;
		this.agreement = agreement;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_agree, parent);
	}

	@Override
	public ItemView newItemView() {
		return new AgreeItemView();
	}

}

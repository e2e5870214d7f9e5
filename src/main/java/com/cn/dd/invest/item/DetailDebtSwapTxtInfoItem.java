/*
 * Holds an activity and one info string for a debt swap text row. It gives the list code the
 * gd_detail_debt_swap_txt_info layout and a new DetailDebtSwapTxtInfoItemView to bind the row.
 */
package com.cn.dd.invest.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailDebtSwapTxtInfoItem extends Item {
	public Activity activity;
	public String info;

	public DetailDebtSwapTxtInfoItem() {
	}

	public DetailDebtSwapTxtInfoItem(Activity activity,
			String info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context,
				R.layout.gd_detail_debt_swap_txt_info, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDebtSwapTxtInfoItemView();
	}

}

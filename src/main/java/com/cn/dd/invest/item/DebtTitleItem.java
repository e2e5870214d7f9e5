/*
 * Holds five strings for a debt title row. It gives the list code the gd_debt_title layout and a
 * DebtTitleItemView, which puts info1 through info4 into the row's text views.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DebtTitleItem extends Item {
	public String info;
	public String info1;
	public String info2;
	public String info3;
	public String info4;

	public DebtTitleItem() {
	}

	public DebtTitleItem(String info, String info1, String info2,
			String info3, String info4) {
		this.info = info;
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
		this.info4 = info4;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_debt_title, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DebtTitleItemView();
	}

}

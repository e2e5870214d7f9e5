/*
 * Holds three display strings for a debt header row, and pairs the gd_debt_more_title layout with
 * a DebtMoreTitleItemView that copies info1, info2 and info3 into it.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DebtMoreTitleItem extends Item {
	public String info1;
	public String info2;
	public String info3;

	public DebtMoreTitleItem() {
	}

	public DebtMoreTitleItem(String info1, String info2, String info3) {
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_debt_more_title, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DebtMoreTitleItemView();
	}

}

/*
 * Holds three display strings plus a transfer id and an amount for a tappable debt row. It pairs
 * the gd_debt_more_title2 layout with a DebtMoreTitle2ItemView binder.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DebtMoreTitle2Item extends Item {
	public String info1;
	public String info2;
	public String info3;
	/**
	 * transferId and transferMoney are not displayed; a tap on the row passes them to
	 * App.jumpDetailInvestDebtSwapActivity.
	 */
	public String transferId;
	public String transferMoney;

	public DebtMoreTitle2Item() {
	}

	public DebtMoreTitle2Item(String info1, String info2, String info3,
			String transferId, String transferMoney) {
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
		this.transferId = transferId;
		this.transferMoney = transferMoney;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_debt_more_title2, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DebtMoreTitle2ItemView();
	}

}

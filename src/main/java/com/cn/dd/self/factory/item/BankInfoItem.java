package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

/**
 * Plain bank row with a drawable resource id and one label, bound by BankInfoItemView.
 */
public class BankInfoItem extends Item {

	public int img;
	public String info;

	/**
	 * This leaves img at 0 and info null until both are assigned.
	 */
	public BankInfoItem() {

	}

	public BankInfoItem(int img, String info) {
		this.img = img;
		this.info = info;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		// The layout must contain the ids img and info that BankInfoItemView looks up.
		return this.createCellFromXml(context, R.layout.gd_bank_card2,
				parent);
	}

	@Override
	public ItemView newItemView() {
		return new BankInfoItemView();
	}

}

/*
 * Row model for a bank choice list: newView inflates gd_bank_card3, and newItemView gives
 * BankPickerItemView. That binder shows the img2 mark when img2 is true and reports info and img
 * back to the BankAddActivity through setInfo.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.auth.BankAddActivity;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class BankPickerItem extends Item {
	
	public int img;
	public String info;
	public boolean img2;
	public BankAddActivity activity;

	public BankPickerItem() {
		
	}
	
	public BankPickerItem(int img, String info, boolean img2, BankAddActivity activity) {
		this.img = img;
		this.info = info;
		this.img2 = img2;
		this.activity = activity;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return this.createCellFromXml(context, R.layout.gd_bank_card3, parent);
	}

	@Override
	public ItemView newItemView() {
		return new BankPickerItemView();
	}

}

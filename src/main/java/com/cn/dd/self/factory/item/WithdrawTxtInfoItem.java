/*
 * Holds the data for a list row that shows a single line of text. newView inflates
 * gd_withdraw_txt_info, and newItemView returns the WithdrawTxtInfoItemView that puts info into
 * that layout.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class WithdrawTxtInfoItem extends Item {
	public WithdrawTxtInfoItem(){
	}
	public WithdrawTxtInfoItem(String info) {
		this.info = info;
	}
	public String info;

	@Override
	public View newView(Context context, ViewGroup root) {
		return createCellFromXml(context, R.layout.gd_withdraw_txt_info, root);
	}

	@Override
	public ItemView newItemView() {
		return new WithdrawTxtInfoItemView();
	}

}

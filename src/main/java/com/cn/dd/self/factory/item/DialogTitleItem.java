/*
 * Two-text row model, inflated from gd_dialog_title, that also carries the Dialog which
 * DialogTitleItemView dismisses when the info2 text is tapped.
 */
package com.cn.dd.self.factory.item;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DialogTitleItem extends Item {
	
	public String info;
	public String info2;
	/**
	 * Must be set, because a tap on info2 calls dismiss on it.
	 */
	public Dialog dialog;

	public DialogTitleItem() {
		
	}
	
	public DialogTitleItem(String info, String info2, Dialog dialog) {
		this.info = info;
		this.info2 = info2;
		this.dialog = dialog;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return this.createCellFromXml(context, R.layout.gd_dialog_title, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DialogTitleItemView();
	}

}

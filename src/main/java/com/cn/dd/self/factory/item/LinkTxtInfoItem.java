/*
 * Holds two strings, info and info1, for one cell. newView inflates gd_link_txt_info, and
 * newItemView returns a LinkTxtInfoItemView that writes both into the layout's text views.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class LinkTxtInfoItem extends Item {
	
	public String info;
	public String info1;
	
	
	public LinkTxtInfoItem() {
	}
	
	public LinkTxtInfoItem(String info, String info1) {
		this.info = info;
		this.info1 = info1;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_link_txt_info, parent);
	}

	@Override
	public ItemView newItemView() {

		return new LinkTxtInfoItemView();
	}

}

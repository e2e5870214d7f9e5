/*
 * Holds four strings for one cell. newView inflates gd_red_packet_info3, and newItemView returns a
 * TrialMoneyItemView that writes info1 through info4 into that layout.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class TrialMoneyItem extends Item {
	
	public String info1;
	public String info2;
	public String info3;
	public String info4;
	
	
	/**
	 * Leaves info1 to info4 null until the public fields are set.
	 */
	public TrialMoneyItem() {
	}
	
	public TrialMoneyItem(String info1, String info2, String info3, String info4) {
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
		this.info4 = info4;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_red_packet_info3, parent);
	}

	@Override
	public ItemView newItemView() {

		return new TrialMoneyItemView();
	}

}

/*
 * Holds five strings for one cell. newView inflates gd_red_packet_info2, and newItemView returns a
 * RedPacketInfo2ItemView that copies info through info5 into the layout's text views.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class RedPacketInfo2Item extends Item {
	
	public String info;
	public String info2;
	public String info3;
	public String info4;
	public String info5;
	
	
	/**
	 * Leaves all five strings null, so callers fill the public fields before binding.
	 */
	public RedPacketInfo2Item() {
	}
	
	public RedPacketInfo2Item(String info, String info2, String info3, String info4, String info5) {
		this.info = info;
		this.info2 = info2;
		this.info3 = info3;
		this.info4 = info4;
		this.info5 = info5;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_red_packet_info2, parent);
	}

	@Override
	public ItemView newItemView() {

		return new RedPacketInfo2ItemView();
	}

}

/*
 * Holds three display strings plus a notice string for one cell. newView inflates gd_msg_center,
 * and newItemView returns a MsgCenterItemView, which writes info, info2 and info3 into the layout.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

/**
 * 消息中心Item
 */
public class MsgCenterItem extends Item {
	
	public String info;
	public String info2;
	public String info3;
	public String notice; 
	
	/**
	 * All four fields stay null until they are assigned.
	 */
	public MsgCenterItem() {
	}
	
	public MsgCenterItem(String info, String info2, String info3, String notice) {
		this.info = info;
		this.info2 = info2;
		this.info3 = info3;
		this.notice = notice;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_msg_center, parent);
	}

	@Override
	public ItemView newItemView() {

		return new MsgCenterItemView();
	}

}

/*
 * Holds a label and three float values for one cell. newView inflates gd_property_hold_percent,
 * and newItemView returns a PropertyHoldPercentItemView that hands these values to a
 * MulRoundProgressBar.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

/**
 * 个人中心-首页-账户资产-百分比 Item
 */
public class PropertyHoldPercentItem extends Item {
	
	public String info;
	public float percent;
	public float percent2;
	public float percent3;
	
	/**
	 * The floats default to 0 and info to null until they are assigned.
	 */
	public PropertyHoldPercentItem() {
	}
	
	public PropertyHoldPercentItem(String info, float percent, float percent2, float percent3) {
		this.info = info;
		this.percent = percent;
		this.percent2 = percent2;
		this.percent3 = percent3;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_property_hold_percent, parent);
	}

	@Override
	public ItemView newItemView() {

		return new PropertyHoldPercentItemView();
	}

}

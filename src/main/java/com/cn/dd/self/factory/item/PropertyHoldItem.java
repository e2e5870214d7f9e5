/*
 * Holds an image resource id and two strings for one cell. newView inflates gd_property_hold, and
 * newItemView returns a PropertyHoldItemView that sets the image and both texts.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

/**
 * 个人中心-首页-账户资产 页
 */
public class PropertyHoldItem extends Item {
	
	public int img;
	public String info;
	public String info2;
	
	
	/**
	 * With this constructor, img stays 0 and both strings stay null.
	 */
	public PropertyHoldItem() {
	}
	
	public PropertyHoldItem(int img, String info, String info2) {
		this.img = img;
		this.info = info;
		this.info2 = info2;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_property_hold, parent);
	}

	@Override
	public ItemView newItemView() {

		return new PropertyHoldItemView();
	}

}

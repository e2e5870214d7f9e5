/*
 * Settings row model: img and arraw feed an icon and optional arrow, notice a badge, and info and
 * info2 the label and value; BaseSettingItemView also picks the tap action from these two strings.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class BaseSettingItem extends Item {

	public int img;
	public int notice;
	public String info;
	public String info2;
	/**
	 * Only 1 shows the arrow; any other value hides it.
	 */
	public int arraw;

	public BaseSettingItem() {

	}

	public BaseSettingItem(int img, int notice, String info, String info2,
			int arraw) {
		this.img = img;
		this.notice = notice;
		this.info = info;
		this.info2 = info2;
		this.arraw = arraw;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return this.createCellFromXml(context, R.layout.gd_base_setting,
				parent);
	}

	@Override
	public ItemView newItemView() {
		return new BaseSettingItemView();
	}

}

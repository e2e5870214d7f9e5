/*
 * Holds an image resource id and three strings for one cell. newView inflates gd_money_detail2,
 * and newItemView returns a MoneyDetail2ItemView, which also uses info0 to pick what a tap opens.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

/**
 * 我的-资金详情 页
 */
public class MoneyDetail2Item extends Item {
	
	public int img;
	public String info0; 
	public String info1;
	public String info2;
	
	
	/**
	 * Leaves img at 0 and the strings null until they are assigned.
	 */
	public MoneyDetail2Item() {
	}
	
	public MoneyDetail2Item(int img, String info0, String info1, String info2) {
		this.img = img;
		this.info0 = info0;
		this.info1 = info1;
		this.info2 = info2;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_money_detail2, parent);
	}

	@Override
	public ItemView newItemView() {

		return new MoneyDetail2ItemView();
	}

}

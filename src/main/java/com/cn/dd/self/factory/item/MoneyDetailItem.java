/*
 * Holds an image resource id and four strings for one cell. newView inflates gd_money_detail, and
 * newItemView returns a MoneyDetailItemView that displays them.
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
public class MoneyDetailItem extends Item {
	
	public int img;
	public String info0; 
	public String info1;
	public String info2;
	public String info3;
	
	
	/**
	 * Leaves img at 0 and info0 to info3 null; the full constructor sets all five fields.
	 */
	public MoneyDetailItem() {
	}
	
	public MoneyDetailItem(int img, String info0, String info1, String info2, String info3) {
		this.img = img;
		this.info0 = info0;
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_money_detail, parent);
	}

	@Override
	public ItemView newItemView() {

		return new MoneyDetailItemView();
	}

}

/*
 * Holds three strings, info1 to info3, for one cell. newView inflates gd_invest_manage_type, and
 * newItemView returns the InvestManageTypeItemView that displays them.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

/**
 * 我的-投资管理-详情-分类标题 的Item
 */
public class InvestManageTypeItem extends Item {
	
	public String info1;
	public String info2;
	public String info3;
	
	
	/**
	 * Fields stay null with this constructor, so assign them before the item is bound.
	 */
	public InvestManageTypeItem() {
	}
	
	public InvestManageTypeItem(String info1, String info2, String info3) {
		this.info1 = info1;
		this.info2 = info2;
		this.info3 = info3;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_invest_manage_type, parent);
	}

	@Override
	public ItemView newItemView() {

		return new InvestManageTypeItemView();
	}

}

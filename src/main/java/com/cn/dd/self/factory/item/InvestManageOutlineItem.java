/*
 * Holds two strings for one cell: newView inflates gd_invest_manage_outline, and newItemView
 * returns an InvestManageOutlineItemView that writes info and info2 into that layout when the cell
 * is bound.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

/**
 * 我的-投资管理-详情-大标题 页
 */
public class InvestManageOutlineItem extends Item {
	
	public String info;
	public String info2;
	
	
	/**
	 * Both strings stay null until the public fields are assigned.
	 */
	public InvestManageOutlineItem() {
	}
	
	public InvestManageOutlineItem(String info, String info2) {
		this.info = info;
		this.info2 = info2;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_invest_manage_outline, parent);
	}

	@Override
	public ItemView newItemView() {

		return new InvestManageOutlineItemView();
	}

}

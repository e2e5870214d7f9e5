/*
 * Holds five strings for one cell: newView inflates gd_invest_manage_info, and newItemView
 * supplies an InvestManageInfoItemView that copies info through info5 into that layout's text
 * views.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

/**
 * 我的-投资管理-详情 页
 */
public class InvestManageInfoItem extends Item {
	
	public String info;
	public String info2;
	public String info3;
	public String info4;
	public String info5;
	
	
	/**
	 * Leaves all five strings null, so callers set the public fields before the cell is bound.
	 */
	public InvestManageInfoItem() {
	}
	
	public InvestManageInfoItem(String info, String info2, String info3, String info4, String info5) {
		this.info = info;
		this.info2 = info2;
		this.info3 = info3;
		this.info4 = info4;
		this.info5 = info5;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_invest_manage_info, parent);
	}

	@Override
	public ItemView newItemView() {

		return new InvestManageInfoItemView();
	}

}

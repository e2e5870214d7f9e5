/*
 * Holds five caption strings for a project-detail row, laid out by its own layout and bound by
 * DetailInvestProjectItemView.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailInvestProjectItem extends Item{

	/**
	 * Each field maps by number to the view with the same id, info1 to info5.
	 */
	public String info1,info2,info3,info4,info5;
	public DetailInvestProjectItem(){
		
	}
	
	public DetailInvestProjectItem(String info1,String info2,String info3,String info4,String info5){
		this.info1=info1;
		this.info2=info2;
		this.info3=info3;
		this.info4=info4;
		this.info5=info5;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_invest_project, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailInvestProjectItemView();
	}

}

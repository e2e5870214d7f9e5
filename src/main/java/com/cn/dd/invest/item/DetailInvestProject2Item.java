/*
 * Holds six caption strings for a project-detail row, using the second project layout and bound by
 * DetailInvestProject2ItemView.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailInvestProject2Item extends Item{

	/**
	 * Each field maps by number to the view with the same id in the layout, info1 to info6.
	 */
	public String info1,info2,info3,info4,info5,info6;
	public DetailInvestProject2Item(){
		
	}
	
	public DetailInvestProject2Item(String info1,String info2,String info3,String info4,String info5,String info6){
		this.info1=info1;
		this.info2=info2;
		this.info3=info3;
		this.info4=info4;
		this.info5=info5;
		this.info6=info6;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_invest_project2, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailInvestProject2ItemView();
	}

}

/*
 * Holds two caption strings for a row on its own layout, bound by DetailInvestSafeTypeItemView.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailInvestSafeTypeItem extends Item{

	/**
	 * info1 and info2 go to the views with the same ids.
	 */
	public String info1,info2;
	
	public DetailInvestSafeTypeItem(){
		
	}
	
	public DetailInvestSafeTypeItem(String info1,String info2){
		this.info1=info1;
		this.info2=info2;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_invest_safe_type, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailInvestSafeTypeItemView();
	}

   
}

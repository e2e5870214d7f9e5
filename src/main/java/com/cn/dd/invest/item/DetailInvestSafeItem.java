/*
 * Holds four caption strings for a row on its own layout, paired with DetailInvestSafeItemView.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailInvestSafeItem extends Item {

	/**
	 * These are stored but never shown, because the view's setObject is empty.
	 */
	public String info,info1,info2,info3;
	
	public DetailInvestSafeItem(){
		
	}
	
	public DetailInvestSafeItem(String info,String info1,String info2,String info3){
		this.info=info;
		this.info1=info1;
		this.info2=info2;
		this.info3=info3;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_invest_safe, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailInvestSafeItemView();
	}

}

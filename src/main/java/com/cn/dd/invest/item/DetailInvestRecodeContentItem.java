/*
 * Holds three caption strings for one content line of a record list, displayed through
 * DetailInvestRecodeContentItemView.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailInvestRecodeContentItem extends Item{

	/**
	 * Each field maps by number to the view with the same id, info1 to info3.
	 */
	public String info1,info2,info3;
	public DetailInvestRecodeContentItem(){
		
	}
	
	public DetailInvestRecodeContentItem(String info1,String info2,String info3){
		this.info1=info1;
		this.info2=info2;
		this.info3=info3;
	}
	
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_invest_recode_content, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailInvestRecodeContentItemView();
	}

}

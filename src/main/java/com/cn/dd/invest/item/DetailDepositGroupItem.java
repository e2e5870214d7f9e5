/*
 * Describes an expandable group header row with an icon and a caption, built from its own layout
 * and bound by DetailDepositGroupItemView. Through ItemExpand it tells the list which image view
 * in the row shows the expand state and which arrow drawable to use.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemExpand;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositGroupItem extends Item implements ItemExpand {

	
	public int img;
	public String info;
	public DetailDepositGroupItem(){
		
	}
	
	public DetailDepositGroupItem(int img,String info){
		this.img=img;
		this.info=info;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_detail_deposit_group, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDepositGroupItemView();
	}

	@Override
	public int getExpandableImgResid() {
		// This is a view id inside the row's layout, not a drawable.
		return R.id.arraw;
	}

	@Override
	public int getExpandedImgResid(boolean flag) {
		// Returns the up arrow when flag is true and the down arrow otherwise.
		return flag?R.drawable.arraw_up:R.drawable.arraw_down; 
	}

}

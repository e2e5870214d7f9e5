/*
 * List row model holding an image url and a caption; it inflates gd_index for its cell and hands
 * binding to a fresh IndexItemView.
 */
package com.cn.dd.index.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class IndexItem extends Item{
	
	public String url;
	public String txt;
	
	public IndexItem(){
		
	}

	public IndexItem(String url,String txt){
		this.url = url;
		this.txt = txt;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_index, parent);
	}

	@Override
	public ItemView newItemView() {
		return new IndexItemView(); 
	}
}

/*
 * Requests the picture list and maps it into a list that starts with one TitleItem, followed by
 * one IndexItem per picture carrying its attachment path as image url and its content title as
 * caption.
 */
package com.cn.dd.index.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.entity.GetPic;
import com.cn.dd.entity.GetPicList;
import com.cn.dd.index.factory.item.IndexItem;
import com.cn.dd.invest.item.TitleItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexFactory extends AbstractJsonListDataFactory{
	
	public IndexFactory(Activity activity, Collection mCollection) {
		super(activity, mCollection);
	}

	@Override
	public void req(String currentPage,RequestCallBack<String> httpCallBack) {
		GetPicList.req(mCallerActivity, httpCallBack);
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		GetPicList list = GetPicList.resp(jsonObject, null);
		
		List<Item> items = new ArrayList<Item>();
		
		items.add(new TitleItem("滴滴"));
		
		// Items keep the server's order, so a response with 3 pictures gives 4 items with the
		// title first.
		for (int i = 0; i < list.getList().length; i++) {
			GetPic pic = list.getList()[i];
		
			items.add(new IndexItem(pic.getAttchPath(),pic.getContentTitle()));
		}
		
		return items;
	}
	
}

/*
 * Loads guide content with Guide.req and turns it into one WebItem that renders the returned
 * channel content as local HTML, with no header fragment to toggle.
 */
package com.cn.dd.index.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.entity.Guide;
import com.cn.dd.index.factory.item.WebItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GuideFactory extends AbstractJsonListDataFactory{
	
	public GuideFactory(Activity activity, Collection mCollection) {
		super(activity, mCollection);
	}

	@Override
	public void req(String currentPage,RequestCallBack<String> httpCallBack) {
		// currentPage is ignored; the same two fixed arguments go out on every request.
		Guide.req(mCallerActivity, "1", "74", httpCallBack);
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		Guide guide = Guide.resp(jsonObject, null);
		
		List<Item> items = new ArrayList<Item>();
		items.add(new WebItem(false, "", guide.getChannelContent(),null));
		return items;
	}
	
}

/*
 * Shows one web page whose address is the "url" entry of mInitMap, with no header fragment.
 */
package com.cn.dd.index.factory;

import android.app.Activity;

import com.cn.dd.index.factory.item.WebItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UrlPageFactory extends AbstractMemListDataFactory {

	public UrlPageFactory(Activity activity,Collection mCollection) {
		super(activity,mCollection);
	}

	@Override
	public List<Item> readItems() {
		List<Item> items = new ArrayList<Item>();
		
		// The entry must be a String or the cast throws; a missing key gives a null url.
		String url = (String) mInitMap.get("url");
		
		items.add(new WebItem(true, url,"",null));
		
		return items;
	}

}

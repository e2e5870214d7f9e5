/*
 * Supplies the fixed top list of the detail screen: a single InvestImgTitleItem captioned 活期,
 * built in memory without any request.
 */
package com.cn.dd.invest.factory;

import android.app.Activity;

import com.cn.dd.invest.item.InvestImgTitleItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DetailDepositCurrentFactory extends AbstractMemListDataFactory{

	public DetailDepositCurrentFactory(Activity activity,Collection mCollection) {
		super(activity,mCollection);
	}

	@Override
	public List<Item> readItems() {
		List<Item> items = new ArrayList<Item>();
		items.add(new InvestImgTitleItem("活期"));
		
		return items;
	}
}

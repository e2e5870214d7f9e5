/*
 * Produces a fixed list held in memory, with no request or input data: a top divider, two
 * BankInfoItem rows with the same icon and label separated by a line, a second divider, and a
 * BankCardAddItem using the add drawable.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.cn.dd.R;
import com.cn.dd.self.factory.item.BankCardAddItem;
import com.cn.dd.self.factory.item.BankInfoItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BankInfoFactory extends AbstractMemListDataFactory {

	public BankInfoFactory(Activity activity, Collection collection) {
		super(activity, collection);
	}

	@Override
	public List<Item> readItems() {
		// A new list is built on every call, so a caller can keep or change the result without
		// affecting later calls.
		List<Item> itemList = new ArrayList<Item>();
		itemList.add(new ItemProxy(new LineDividerItem(15), 0,"15"));
		
		itemList.add(new BankInfoItem(R.drawable.ic_account,  "真实姓名"));
		itemList.add(new DefaultLineItem());
		itemList.add(new BankInfoItem(R.drawable.ic_account,	 "真实姓名"));
		
		itemList.add(new ItemProxy(new LineDividerItem(15), 0,"15"));
		itemList.add(new BankCardAddItem(R.drawable.add, true, 1));
		
		return itemList;
	}
}

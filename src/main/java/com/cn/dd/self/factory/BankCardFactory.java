/*
 * Builds the list of the user's bank cards from a SearchBankList handed in at construction, with
 * no request of its own. Each card row gets its icon from App.getBankResid by bank name and is
 * wrapped in an ItemDeleteProxy tagged "bank". type and the calling activity pass unchanged to
 * every row.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.cn.dd.app.App;
import com.cn.dd.entity.SearchBank;
import com.cn.dd.entity.SearchBankList;
import com.cn.dd.self.factory.item.BankCardItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemDeleteProxy;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BankCardFactory extends AbstractMemListDataFactory {
	private String type;
	private SearchBankList searchBankList;

	public BankCardFactory(Activity activity, Collection collection, String type, SearchBankList searchBankList) {
		super(activity, collection);
		this.type = type;
		this.searchBankList = searchBankList;
	}

	@Override
	public List<Item> readItems() {
		List<Item> itemList = new ArrayList<Item>();
		
		// With no list object or no card array the result is empty, without even the top divider;
		// a non-null empty array instead yields just that one divider.
		if(searchBankList == null || searchBankList.getList() == null) {
			return itemList;
		}
		
		itemList.add(new ItemProxy(new LineDividerItem(15), 0,"15"));
		
		for (int i = 0; i < searchBankList.getList().length; i++) {
			SearchBank info = searchBankList.getList()[i];
			itemList.add(new ItemDeleteProxy(new BankCardItem(App.getBankResid(info.getBankName()), info
					.getBankName(), info.getBankNo(), type, mCallerActivity, info.getBankId()), "bank"));
			// The line follows every card, including the last one.
			itemList.add(new DefaultLineItem());
		}
		return itemList;
	}
}

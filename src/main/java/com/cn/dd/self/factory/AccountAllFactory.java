/*
 * Fetches the signed-in user's account figures and lays them out as a fixed list of rows. req asks
 * AccountInfo for the data of the user id held in Constant.userInfo, so that global must hold a
 * user before the first request. readItems parses the JSON reply and turns three amounts into
 * rows, each formatted by App.getRmbYuan.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.self.factory.item.AccountAllDesItem;
import com.cn.dd.self.factory.item.AccountAllItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.AllLineItem;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the account-summary list from the fetched response.
 */
public class AccountAllFactory extends AbstractJsonListDataFactory {

	public AccountAllFactory(Activity activity, Collection collection) {
		super(activity, collection);
	}

	
	@Override
	public void req(String currentPage, RequestCallBack<String> httpCallBack) {
		// The currentPage argument is ignored, because the account summary is one record rather
		// than a paged list.
		AccountInfo.req(mCallerActivity, Constant.userInfo.getUserId(), httpCallBack);
		
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		AccountInfo accountInfo = AccountInfo.resp(jsonObject, null);
		
		
		// Eight rows in fixed order: a divider, the total, two dividers, the available balance, a
		// full-width line, the amount being withdrawn, and a closing line; currentPage and
		// totalPage are left untouched.
		List<Item> itemList = new ArrayList<Item>();
		itemList.add(new ItemProxy(new LineDividerItem(15), 0,"15"));
		itemList.add(new AccountAllDesItem(App.getRmbYuan(accountInfo.getAllMoney())));
		itemList.add(new ItemProxy(new LineDividerItem(15), 0,"15"));
		itemList.add(new ItemProxy(new LineDividerItem(15), 0,"15"));
		itemList.add(new AccountAllItem("可用余额", App.getRmbYuan(accountInfo.getAvailableMoney())));
		itemList.add(new AllLineItem());
		itemList.add(new AccountAllItem("提现中金额", App.getRmbYuan(accountInfo.getCashApply())));

		itemList.add(new AllLineItem());
		return itemList;
	}

}

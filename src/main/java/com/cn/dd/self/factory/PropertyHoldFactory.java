/*
 * Loads the current user's account summary and turns it into a holdings screen: a percentage chart
 * row, then three amount rows, each closed by a full-width line. req fetches the account for the
 * logged-in user id, and readItems parses the reply into AccountInfo and builds the rows from it.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.self.factory.item.PropertyHoldItem;
import com.cn.dd.self.factory.item.PropertyHoldPercentItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.item.line.AllLineItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyHoldFactory extends AbstractJsonListDataFactory {

	public PropertyHoldFactory(Activity callerActivity, Collection collection) {
		super(callerActivity, collection);
	}

	@Override
	public void req(String currPageStr, RequestCallBack<String> callBack) {
		// The page string is ignored, so every page request fetches the same single account
		// record.
		AccountInfo.req(mCallerActivity, Constant.userInfo.getUserId(), callBack);
	}

	@Override
	public List<Item> readItems(JSONObject jsonData) {
		AccountInfo info = AccountInfo.resp(jsonData, null);
		
		List<Item> items = new ArrayList<Item>();

		//百分比: each arc is its row's share, in percent, of the three amounts below; with none held no arc is drawn
		float capital = Float.parseFloat(info.getWaitRepossessedCapital());
		// Each amount string must parse as a number, because Float.parseFloat throws on null or
		// non-numeric text.
		float bidding = Float.parseFloat(info.getInvestmentIng());
		float income = Float.parseFloat(info.getWaitRepossessedInterest());
		float total = capital + bidding + income;
		// Guarding zero keeps 100/0 from giving Infinity, which would turn each 0 * Infinity into
		// NaN. Example: 600, 300 and 100 give a total of 1000, a unit of 0.1 and arcs of 60, 30
		// and 10.
		float unit = total > 0 ? 100 / total : 0;
		items.add(new PropertyHoldPercentItem(App.getRmb(info.getAllMoney()), capital * unit, bidding * unit, income * unit));

		items.add(new PropertyHoldItem(R.drawable.dsbj, "待收本金", App.getRmbYuan(info.getWaitRepossessedCapital())));
		
		items.add(new AllLineItem());
		
		items.add(new PropertyHoldItem(R.drawable.sgz, "申购中", App.getRmbYuan(info.getInvestmentIng())));
		
		items.add(new AllLineItem());
		
		items.add(new PropertyHoldItem(R.drawable.wjs, "未结算收益", App.getRmbYuan(info.getWaitRepossessedInterest())));
		
		items.add(new AllLineItem());
		return items;
	}

}

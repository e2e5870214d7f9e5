/*
 * Lists one page of the user's withdrawal records, like the recharge list but requesting log type
 * "2" and reading a different amount field. readItems copies the reply's page counters into the
 * inherited currentPage and totalPage. It then emits a DetailWithdrawItem and a full-width line
 * per record.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.RechargeAndCasheLog;
import com.cn.dd.entity.RechargeAndCasheLogList;
import com.cn.dd.self.factory.item.DetailWithdrawItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.item.line.AllLineItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DetailWithdrawFactory extends AbstractJsonListDataFactory {
	
	public DetailWithdrawFactory(Activity activity, Collection collection) {
		super(activity, collection);
	}

	@Override
	public void req(String currentPage, RequestCallBack<String> httpCallBack) {
		RechargeAndCasheLogList.req(mCallerActivity, currentPage, pageSize,
				Constant.userInfo.getUserId(), "2", httpCallBack);
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		RechargeAndCasheLogList rechargeLogList = RechargeAndCasheLogList.resp(jsonObject, null);
		// Both counters come back as strings; a non-numeric or missing value makes
		// Integer.parseInt throw before any row is built.
		currentPage = Integer.parseInt(rechargeLogList.getCurrentPage());
		totalPage = Integer.parseInt(rechargeLogList.getTotalPage());
		
		List<Item> itemList = new ArrayList<Item>();
		for (int i = 0; i < rechargeLogList.getList().length; i++) {
			RechargeAndCasheLog rechargeLog = rechargeLogList.getList()[i];
			// The amount comes from getWithdrawAccount rather than getCashTotal, with "-" prefixed
			// to mark money out.
			itemList.add(new DetailWithdrawItem(rechargeLog.getCashAddtime(), "-" + App.getRmb(rechargeLog.getWithdrawAccount())));
			itemList.add(new AllLineItem());
		}
		return itemList;
	}

}

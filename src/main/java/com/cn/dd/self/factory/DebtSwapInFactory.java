/*
 * Fetches one page of the user's transferable debts for the type code given at construction and
 * turns each record into a DebtSwapItem. req sends user id, page, page size and type. readItems
 * stores the reply's page counters into the inherited currentPage and totalPage fields before
 * building rows.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.InTransfering;
import com.cn.dd.entity.InTransferingList;
import com.cn.dd.self.factory.item.DebtSwapItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DebtSwapInFactory extends AbstractJsonListDataFactory {
	private String type;

	public DebtSwapInFactory(Activity activity, Collection collection,
			String type) {
		super(activity, collection);
		this.type = type;
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		InTransferingList sells = InTransferingList.resp(jsonObject, null);
		// Both counters arrive as strings; a missing or non-numeric value makes Integer.parseInt
		// throw instead of returning items.
		currentPage = Integer.parseInt(sells.getCurrentPage());
		totalPage = Integer.parseInt(sells.getTotalPage());

		List<Item> itemList = new ArrayList<Item>();

		for (int i = 0; i < sells.getList().length; i++) {
			InTransfering sell = sells.getList()[i];

			// Each record is preceded by its own 15-unit divider, so n records give 2n items and
			// an empty page gives none.
			itemList.add(new ItemProxy(new LineDividerItem(15), 0,"15"));
			itemList.add(new DebtSwapItem(sell.getBorrowTitle(), "立即转让", App
					.getRmbYuan(sell.getRepossessedCapital()), App.getRmbYuan(sell
					.getRepossessedInterest()), sell
					.getTransferInterestRate()
					+ "%", sell.getEndTime()));
		}
		return itemList;
	}

	@Override
	public void req(String currentPage, RequestCallBack<String> httpCallBack) {
		InTransferingList.req(mCallerActivity, Constant.userInfo.getUserId(),
				currentPage, pageSize, type, httpCallBack);
	}
}

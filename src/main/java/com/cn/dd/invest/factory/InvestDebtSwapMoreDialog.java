/*
 * Feeds the "more projects" dialog: req always asks GetBorrowTransferList for the "all" term, and
 * readItems turns each page into two header rows followed by one row per transfer.
 */
package com.cn.dd.invest.factory;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.entity.GetBorrowTransfer;
import com.cn.dd.entity.GetBorrowTransferList;
import com.cn.dd.invest.item.DebtMoreTitle2Item;
import com.cn.dd.invest.item.DebtMoreTitleItem;
import com.cn.dd.self.factory.item.DialogTitleItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 债权转让 更多项目弹框
 * 
 */
public class InvestDebtSwapMoreDialog extends AbstractJsonListDataFactory {
	/**
	 * Handed to the DialogTitleItem that heads every page, so the caller must pass the dialog that
	 * shows this list.
	 */
	public Dialog dialog;

	/**
	 * 构造函数
	 * 
	 * @param callerActivity
	 * @param items
	 */
	public InvestDebtSwapMoreDialog(Activity callerActivity, Collection items, Dialog dialog) {
		super(callerActivity, items);
		this.dialog = dialog;
	}

	@Override
	public void req(String currentPage, RequestCallBack<String> httpCallBack) {
		GetBorrowTransferList.req(mCallerActivity, "all", currentPage, pageSize, httpCallBack);
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		GetBorrowTransferList obj = GetBorrowTransferList.resp(jsonObject, null);
		currentPage = Integer.parseInt(obj.getCurrentPage());
		totalPage = Integer.parseInt(obj.getTotalPage());
		List<Item> items = new ArrayList<Item>();
		// Both header rows are added on every page, even when the transfer list is empty, so a
		// reply with no transfers still yields two items.
		items.add(new DialogTitleItem("更多项目", "关闭", this.dialog));
		items.add(new DebtMoreTitleItem("预计年化", "转让金额", "剩余期限"));
		for (int i = 0; i < obj.getList().length; i++) {
			GetBorrowTransfer gbt = obj.getList()[i];
			// Besides the formatted rate, amount and remaining days, each row receives the raw
			// transfer id and amount.
			items.add(new DebtMoreTitle2Item(gbt.getTransferInterestRate()+"%", App.getRmbYuan(gbt.getTransferMoney()), gbt.getEndTime().getDay()+"天",gbt
					.getTransferId(),gbt.getTransferMoney()));
		}
		return items;
	}
}

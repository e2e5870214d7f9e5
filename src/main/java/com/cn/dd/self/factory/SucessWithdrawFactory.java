/*
 * Builds the page confirming a submitted withdrawal, with the same layout as the recharge page:
 * success icon, review note, bank-timing note, then amount and debit card rows. The two details
 * are read from mInitMap under "money" and "bank", which the caller fills before readItems runs.
 */
package com.cn.dd.self.factory;

import android.app.Activity;
import android.content.res.Resources;

import com.cn.dd.R;
import com.cn.dd.self.factory.item.SucessImgInfoItem;
import com.cn.dd.self.factory.item.SucessTxtInfo2Item;
import com.cn.dd.self.factory.item.SucessTxtInfo3Item;
import com.cn.dd.self.factory.item.SucessTxtInfoItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.AllLineItem;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SucessWithdrawFactory extends AbstractMemListDataFactory {

	public SucessWithdrawFactory(Activity activity, Collection collection) {
		super(activity, collection);
	}

	@Override
	public List<Item> readItems() {
		Resources res = mCallerActivity.getResources();
		int bg2 = res.getColor(R.color.base_bg2);

		List<Item> items = new ArrayList<Item>();

		items.add(new AllLineItem());
		
		// Spacer heights of 30, 30, 3 and 50 separate the icon, the notes and the details.
		items.add(new ItemProxy(new LineDividerItem(30, bg2), 0,"30"));
		
		items.add(new SucessImgInfoItem("提现提交成功"));
		
		items.add(new ItemProxy(new LineDividerItem(30, bg2), 0,
				"30"));

		items.add(new SucessTxtInfoItem("需经平台人工审核"));
	
		items.add(new ItemProxy(new LineDividerItem(3, bg2), 0,"3"));
		
		items.add(new SucessTxtInfo2Item("到账时间以银行为准","（一般T+1工作日之后）"));
		
		items.add(new ItemProxy(new LineDividerItem(50, bg2), 0,"50"));
		
		items.add(new DefaultLineItem());
		
		// Each value is cast to String, so a non-String value under either key throws
		// ClassCastException.
		items.add(new SucessTxtInfo3Item("提现金额", (String)mInitMap.get("money")));

		items.add(new DefaultLineItem());
		
		items.add(new SucessTxtInfo3Item("提现借记卡", (String)mInitMap.get("bank")));
		return items;
	}

}

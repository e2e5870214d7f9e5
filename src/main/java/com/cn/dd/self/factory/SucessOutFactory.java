/*
 * Builds the confirmation page shown once a transfer out succeeds; it matches the transfer-in page
 * except for its title and amount label. The rows run from a success icon through review and
 * arrival notes to the amount. The amount is read from mInitMap under "money", which the caller
 * supplies before readItems runs.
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

public class SucessOutFactory extends AbstractMemListDataFactory {

	public SucessOutFactory(Activity activity, Collection collection) {
		super(activity, collection);
	}

	@Override
	public List<Item> readItems() {
		Resources res = mCallerActivity.getResources();
		int bg2 = res.getColor(R.color.base_bg2);

		List<Item> items = new ArrayList<Item>();

		items.add(new AllLineItem());
		
		// The divider heights of 30, 30, 3 and 50 space the icon, notes and amount blocks apart,
		// all in the bg2 colour.
		items.add(new ItemProxy(new LineDividerItem(30, bg2), 0,"30"));
		
		items.add(new SucessImgInfoItem("转出成功"));
		
		items.add(new ItemProxy(new LineDividerItem(30, bg2), 0,
				"30"));

		items.add(new SucessTxtInfoItem("需经平台人工审核"));
	
		items.add(new ItemProxy(new LineDividerItem(3, bg2), 0,"3"));
		
		items.add(new SucessTxtInfo2Item("到账时间以银行为准","（一般T+1工作日之后）"));
		
		items.add(new ItemProxy(new LineDividerItem(50, bg2), 0,"50"));
		
		items.add(new DefaultLineItem());
		
		// Stored values must be Strings, because the cast throws ClassCastException for any other
		// type.
		String money = (String)mInitMap.get("money");
		
		items.add(new SucessTxtInfo3Item("转出金额",money));

		return items;
	}

}

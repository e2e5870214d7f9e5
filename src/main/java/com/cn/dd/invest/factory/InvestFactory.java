/*
 * Builds the investment list: req asks InvestList for pageSize records per page, and readItems
 * parses the page counters and expands each returned product into a fixed block of seven rows
 * under a single title row. The product's bidKind code picks the heading text, the flag and colour
 * passed to the heading and rate rows, and the state given to the buy button.
 */
package com.cn.dd.invest.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.entity.Invest;
import com.cn.dd.entity.InvestList;
import com.cn.dd.invest.item.InvestImgInfo2Item;
import com.cn.dd.invest.item.InvestImgInfo3Item;
import com.cn.dd.invest.item.InvestImgInfoItem;
import com.cn.dd.invest.item.InvestImgTitleItem;
import com.cn.dd.invest.item.InvestPercentItem;
import com.cn.dd.invest.item.InvestTxtInfo2Item;
import com.cn.dd.invest.item.InvestTxtInfoItem;
import com.cn.dd.invest.item.TitleItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 投资列表
 * 
 */
public class InvestFactory extends AbstractJsonListDataFactory {

	/**
	 * Declaring pageSize here hides any inherited field of that name, so req sends this string,
	 * "1" unless a caller reassigns it.
	 */
	public String pageSize = "1";

	/**
	 * 构造函数
	 * 
	 * @param callerActivity
	 * @param items
	 */
	public InvestFactory(Activity callerActivity, Collection items) {
		super(callerActivity, items);
	}

	@Override
	public void req(String currentPage, RequestCallBack<String> httpCallBack) {
		InvestList.req(mCallerActivity, pageSize, currentPage, "all", "all", httpCallBack);
	}

	private String getTitle(String state) {
		// Unknown or null codes fall back to the "1" label, because every equals check is made on
		// the literal.
		return "1".equals(state) ? "活期" : "4".equals(state) ? "三月" : "3".equals(state) ? "一月" : "5".equals(state) ? "六月"
				: "6".equals(state) ? "一年" : "2".equals(state) ? "七天体验标" : "活期";
	}

	private String getTitle1(String state) {
		return "1".equals(state) ? "滴滴宝" : "4".equals(state) ? "季盈宝" : "3".equals(state) ? "月盈宝" : "5".equals(state) ? "双季宝"
				: "6".equals(state) ? "年薪宝" : "2".equals(state) ? "七天体验标" : "滴滴宝";
	}

	// 0 活期 1 定期 2 体验标
	private int getState(String state) {
		// Code "1" gives 0, "2" gives 2, and any other value, null included, gives 1.
		return "1".equals(state) ? 0 : "2".equals(state) ? 2 : 1;
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		InvestList obj = InvestList.resp(jsonObject, null);
		currentPage = Integer.parseInt(obj.getCurrentPage());
		totalPage = Integer.parseInt(obj.getTotalPage());
		List<Item> items = new ArrayList<Item>();
		items.add(new TitleItem("投资"));
		// Example: a page with three products gives 1 + 3 × 7 = 22 items.
		for (int i = 0; i < obj.getList().length; i++) {
			Invest inv = obj.getList()[i];
			// Code "2" gets heading flag 1 and its own rate colour; all other codes share flag 0
			// and the other colour.
			if ("2".equals(inv.getBidKind())) {
				items.add(new InvestImgTitleItem(getTitle(inv.getBidKind()), 1, 1));
				items.add(new InvestPercentItem(App.getRmb(inv.getAnnualInterestRate()) + "%", 0xFF1EE7E0));
			} else {
				items.add(new InvestImgTitleItem(getTitle(inv.getBidKind()), 0, 1));
				items.add(new InvestPercentItem(App.getRmb(inv.getAnnualInterestRate()) + "%", 0xFF1B87E6));
			}
			items.add(new InvestTxtInfoItem("滴滴理财团队精心打造"));
			items.add(new InvestTxtInfo2Item("滴滴理财还款支持20家银行", "快捷到账，省时放心"));
			items.add(new InvestImgInfoItem(R.drawable.add_info, "专业风控", R.drawable.invest_safe, "安全保障", R.drawable.invest_sui, "灵活存取"));
			items.add(new InvestImgInfo2Item("资金安全由阳光保险，富友存管，双层安全保障"));
			items.add(new InvestImgInfo3Item(getState(inv.getBidKind()), "立即抢购", inv.getBorrowId()));
		}
		return items;
	}

}

/*
 * Builds the account-center list from global state alone, with no network call. It shows a title
 * with the user's phone, an earnings panel, a money row, then a menu of six rows and a contact
 * row. It reads Constant.userInfo and Constant.accountInfo, so both must be loaded before
 * readItems runs, and its output only changes when they do.
 */
package com.cn.dd.self.factory;

import android.app.Activity;
import android.content.res.Resources;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.self.factory.item.BaseSettingItem;
import com.cn.dd.self.factory.item.SelfContentItem;
import com.cn.dd.self.factory.item.SelfInfoItem;
import com.cn.dd.self.factory.item.SelfMoneyItem;
import com.cn.dd.self.factory.item.SelfTitleItem;
import com.cn.dd.util.Arithmetic;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.AllLineItem;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelfFactory extends AbstractMemListDataFactory {

	public SelfFactory(Activity activity, Collection collection) {
		super(activity, collection);
	}

	@Override
	public List<Item> readItems() {
		Resources res = mCallerActivity.getResources();
		// Background colour for the spacer row below the earnings panel.
		int bg2 = res.getColor(R.color.base_bg2);
				
		List<Item> items = new ArrayList<Item>();

		items.add(new SelfTitleItem(Constant.userInfo.getUserPhone()));

		items.add(new AllLineItem());
		
		//合计金额是可用金额和冻结金额的和
		String money = Arithmetic.add(Constant.accountInfo.getAvailableMoney(), Constant.accountInfo.getUnavailableMoney()).toString();
		
		// Example: available 100 and frozen 20 are added to 120 before formatting, so the shown
		// sum includes frozen money, which is also listed on its own line.
		money = App.getRmb(money);

		// Argument order matters: accumulated income, the frozen-amount label, the
		// available-plus-frozen sum, then total assets.
		items.add(new SelfContentItem(App.getRmb(Constant.accountInfo.getGetInterest()),//累计收益
													"(冻结金额："+App.getRmb(Constant.accountInfo.getUnavailableMoney())+")",//显示冻结金额
													money,
													App.getRmb(Constant.accountInfo.getAllMoney())));//总资产

		items.add(new ItemProxy(new LineDividerItem(20, bg2), 0, "20"));

		items.add(new SelfMoneyItem());

		items.add(new AllLineItem());

		items.add(new SelfInfoItem(R.drawable.invest_manage, 0, "投资管理"));

		// Menu rows are split by DefaultLineItem, while the header and money rows use AllLineItem;
		// the last row has no line after it.
		items.add(new DefaultLineItem());
		
		items.add(new SelfInfoItem(R.drawable.debt_assignment, 0, "债权转让"));

		items.add(new DefaultLineItem());
		
		items.add(new SelfInfoItem(R.drawable.detail_money, 0, "资金明细"));

		items.add(new DefaultLineItem());
		
		items.add(new SelfInfoItem(R.drawable.ic_pwd, 0, "基本设置"));

		items.add(new DefaultLineItem());
		
		//邀请好友
		items.add(new SelfInfoItem(R.drawable.friend, 0, "邀请好友"));

		items.add(new DefaultLineItem());
		
		items.add(new SelfInfoItem(R.drawable.red_package, 0, "红包卡券"));
		
		items.add(new DefaultLineItem());
		
		//联系我们
		items.add(new BaseSettingItem(R.drawable.lineme, 0, "联系我们","", 1));
		
		return items;
	}

}

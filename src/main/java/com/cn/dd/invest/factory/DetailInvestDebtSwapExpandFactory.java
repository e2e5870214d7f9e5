/*
 * Builds the expandable list for a debt-transfer detail screen. The header rows come from the
 * transfer: title, term, account, interest to be received, creation time, the image-info row and
 * the available balance. These are followed by a project-details group, a repayment-schedule group
 * and trailing spacers. The transfer-based and repayment sections are skipped when their source is
 * null or empty.
 */
package com.cn.dd.invest.factory;

import android.app.Activity;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.BorrowTransfer;
import com.cn.dd.entity.GetBorrowRepayment;
import com.cn.dd.entity.GetBorrowRepaymentList;
import com.cn.dd.invest.item.DebtTitleItem;
import com.cn.dd.invest.item.DetailDebtSwapTxtInfoItem;
import com.cn.dd.invest.item.DetailDepositGroupItem;
import com.cn.dd.invest.item.DetailInvestProject2Item;
import com.cn.dd.invest.item.DetailInvestRecodeContentItem;
import com.cn.dd.invest.item.DetailInvestRecodeTitleItem;
import com.cn.dd.invest.item.InvestImgInfoItem;
import com.cn.dd.widget.list.ExpandItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.AllLineItem;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DetailInvestDebtSwapExpandFactory extends AbstractMemListDataFactory {

	private GetBorrowRepaymentList getBorrowRepaymentList;
	private BorrowTransfer borrowTransfer;

	public DetailInvestDebtSwapExpandFactory(Activity activity,
			Collection list, GetBorrowRepaymentList getBorrowRepaymentList, BorrowTransfer borrowTransfer) {
		super(activity, list);
		this.getBorrowRepaymentList = getBorrowRepaymentList;
		this.borrowTransfer = borrowTransfer;
	}

	public List<Item> readItemsForTitle() {
		List<Item> itemList = new ArrayList<Item>();
		
		// Header rows are built only when the transfer is present. The title is wrapped in
		// brackets, and the term always carries the month unit.
		if(borrowTransfer != null) {

			// 第一块
			itemList.add(new DebtTitleItem("["+ borrowTransfer.getBorrowTitle()
					+"]", borrowTransfer.getBorrowTimeLimit() + "月", borrowTransfer.getUserAccount(),App.getRmbYuan(borrowTransfer.getRepossessedInterest()),
					borrowTransfer.getCreateTime().getDateTimeText()));
			itemList.add(new AllLineItem());
			
			// 间隔
			int color = mCallerActivity.getResources()
					.getColor(R.color.base_bg2);
			// Spacer 15 high in the base_bg2 colour, wrapped in ItemProxy with 0 and "15", between
			// the title block and the image-info row.
			itemList.add(new ItemProxy(new LineDividerItem(
					15, color), 0, "15"));
			
			itemList.add(new InvestImgInfoItem(R.drawable.add_info, "专业风控",
					R.drawable.invest_safe, "安全保障", R.drawable.invest_sui,
					"灵活存取"));
			itemList.add(new AllLineItem());
			
			// The balance row reads the shared Constant.accountInfo, which
			// DetailInvestDebtSwapActivity fills from its account request.
			itemList.add(new DetailDebtSwapTxtInfoItem(mCallerActivity, App.getRmbYuan(Constant.accountInfo.getAvailableMoney())));
			itemList.add(new AllLineItem());
		}
		
		return itemList;
	}

	@Override
	public List<ExpandItem> readItems() {
		List<ExpandItem> itemList = new ArrayList<ExpandItem>();
		
		// 头部信息
		List<Item> items = readItemsForTitle();
		for(int i = 0;i < items.size();i ++) {
			itemList.add(new ExpandItem(items.get(i), new ArrayList<Item>()));
		}
		
		// 项目详情
		if(borrowTransfer != null) {
			DetailDepositGroupItem item = new DetailDepositGroupItem(R.drawable.detail_project, "项目详情");
			List<Item> items1 = new ArrayList<Item>();
			// Repayment codes "1", "2" and "3" become display labels; any other value is shown
			// unchanged.
			String repaymentStyle = borrowTransfer.getRepaymentStyle();
			if("1".equals(repaymentStyle)) {
				repaymentStyle = "一次性还款";
			} else if("2".equals(repaymentStyle)) {
				repaymentStyle = "按月分期";
			} else if("3".equals(repaymentStyle)) {
				repaymentStyle = "每月还息到期还本";
			}
			
			// The term gets a month suffix and the rate a percent sign. For example, 12 and 8.5
			// read "12个月" and "8.5%". The borrow-use code is turned into text by
			// InvestUtils.getBorrowUse.
			items1.add(new DetailInvestProject2Item(borrowTransfer.getBorrowTitle(), borrowTransfer.getBorrowTimeLimit()+"个月", borrowTransfer.getAnnualInterestRate()+"%", App.getRmbYuan(borrowTransfer.getBorrowSum()), repaymentStyle, InvestUtils.getBorrowUse(borrowTransfer.getBorrowUse())));
			items1.add(new AllLineItem());
			itemList.add(new ExpandItem(item, items1));

			// 间隔
			itemList.add(new ExpandItem(new DefaultLineItem(),
					new ArrayList<Item>()));
		}
		
		// 还款记录
		if(getBorrowRepaymentList != null && getBorrowRepaymentList.getList() != null && getBorrowRepaymentList.getList().length > 0) {
			// Added only when the list object, its array and at least one entry are all present.
			DetailDepositGroupItem item = new DetailDepositGroupItem(R.drawable.detail_record, "还款记录");
			List<Item> items1 = new ArrayList<Item>();
			
			items1.add(new DetailInvestRecodeTitleItem("还款期数", "待还本息"));
			
			for(int i = 0;i < getBorrowRepaymentList.getList().length;i ++) {
				GetBorrowRepayment info = getBorrowRepaymentList.getList()[i];
				
				items1.add(new AllLineItem());
				// Period label built from the current and total periods; period 2 of 12 reads
				// "第2/12期", followed by the due date and the amount due.
				String t = "第"+info.getCurrentPeriod()+"/"+info.getTotalPeriod()+"期";
				
				items1.add(new DetailInvestRecodeContentItem(t, info.getPrepareDatetime().getDateText(), App.getRmbYuan(info.getRepaymentMoney())));
				
			}
			itemList.add(new ExpandItem(item, items1));
			
			// 间隔
			itemList.add(new ExpandItem(new DefaultLineItem(),
					new ArrayList<Item>()));
		}
		
		itemList.add(new ExpandItem(new DefaultLineItem(),
				new ArrayList<Item>()));
		
		// A 200-high spacer always closes the list.
		itemList.add(new ExpandItem(new ItemProxy(new LineDividerItem(
				200), 0, "200"), new ArrayList<Item>()));
		
		return itemList;
	}

}

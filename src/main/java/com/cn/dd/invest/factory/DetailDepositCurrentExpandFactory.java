/*
 * Builds the entries of an expandable detail list from data passed in at construction. readItems
 * lays them out in order: title rows as childless entries, a project group when borrowInfo is
 * present, a records group when investRecordList has entries, a protection group that is always
 * added, and a closing divider. Each group is followed by a childless line entry, and missing data
 * simply drops its section.
 */
package com.cn.dd.invest.factory;

import android.app.Activity;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.BorrowInfo;
import com.cn.dd.entity.FinanceRecords;
import com.cn.dd.entity.InvestRecord;
import com.cn.dd.entity.InvestRecordList;
import com.cn.dd.invest.item.DetailDepositCurrentContentItem;
import com.cn.dd.invest.item.DetailDepositGroupItem;
import com.cn.dd.invest.item.DetailInvestProjectItem;
import com.cn.dd.invest.item.DetailInvestRecodeContentItem;
import com.cn.dd.invest.item.DetailInvestRecodeTitleItem;
import com.cn.dd.invest.item.DetailInvestSafeItem;
import com.cn.dd.invest.item.DetailInvestSafeTypeItem;
import com.cn.dd.invest.item.InvestPercentItem;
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

public class DetailDepositCurrentExpandFactory extends AbstractMemListDataFactory{

	private BorrowInfo borrowInfo;
	private FinanceRecords financeRecords;
	private InvestRecordList investRecordList;
	
	public DetailDepositCurrentExpandFactory(Activity activity,Collection mCollection,BorrowInfo borrowInfo,FinanceRecords financeRecords,InvestRecordList investRecordList) {
		super(activity,mCollection);
		this.borrowInfo = borrowInfo;
		this.financeRecords = financeRecords;
		this.investRecordList = investRecordList;
	}

	
	/**
	 * Returns nothing unless financeRecords is set. Otherwise it gives four rows: the ¥-prefixed
	 * getCurrent_yesterday amount, a full line, a divider, and a content row with interest and
	 * total from Constant.accountInfo, which must already be set at that point.
	 */
	public List<Item> readItemsForTitle(){
		List<Item> items = new ArrayList<Item>();
		
		if(financeRecords != null){
			
			items.add(new ItemProxy(new InvestPercentItem("¥"+App.getRmb(financeRecords.getCurrent_yesterday())),R.layout.gd_invest_detail_title,"gd_invest_detail_title"));
			items.add(new AllLineItem());
			items.add(new ItemProxy(new LineDividerItem(15), 0, "15"));
			items.add(new DetailDepositCurrentContentItem(App.getRmb(Constant.accountInfo.getGetInterest()), App.getRmb(Constant.accountInfo.getAllMoney())));
			
		}
		
		return items;
	}
	
	@Override
	public List<ExpandItem> readItems() {
		List<ExpandItem> items = new ArrayList<ExpandItem>();
		
		
		{
			List<Item> items1 = readItemsForTitle();
			for (int i = 0; i < items1.size(); i++) {
				// Each title row becomes a top-level entry with an empty child list, so it shows
				// but has nothing to expand.
				items.add(new ExpandItem(items1.get(i), new ArrayList<Item>()));
			}
		}
		
		
		if(borrowInfo != null){
			DetailDepositGroupItem parent = new DetailDepositGroupItem(R.drawable.detail_project,"项目详情");
			List<Item> items1 = new ArrayList<Item>();
			
			// Codes 1, 2 and 3 are swapped for their display labels, for example "2" becomes 按月分期;
			// any other value is shown unchanged.
			String repaymentStyle = borrowInfo.getRepaymentStyle();
			if("1".equals(repaymentStyle)){
				repaymentStyle = "一次性还款";
			}else if("2".equals(repaymentStyle)){
				repaymentStyle = "按月分期";
			}else if("3".equals(repaymentStyle)){
				repaymentStyle = "每月还息到期还本";
			}
			
			items1.add(new DetailInvestProjectItem(borrowInfo.getBorrowTitle(), borrowInfo.getBidKindName(), "投标计息", App.getRmbYuan(borrowInfo.getBorrowSum()), repaymentStyle));
			
			items1.add(new AllLineItem());
			items1.add(new DetailInvestSafeTypeItem("保障类型","加入风险准备金计划"));
			items1.add(new AllLineItem());
			//申购时间
			String time = borrowInfo.getPublishTime() + " 至 " + borrowInfo.getAllowTenderTime();
			items1.add(new DetailInvestSafeTypeItem("申购时间",time));
			items1.add(new AllLineItem());
			
			items.add(new ExpandItem(parent ,items1));
			items.add(new ExpandItem(new DefaultLineItem(), new ArrayList<Item>()));
		}
	
		
		if(investRecordList != null){
			// A record list that is present but empty adds no group at all.
			if(investRecordList.getList().length > 0){
				
				DetailDepositGroupItem parent = new DetailDepositGroupItem(R.drawable.detail_record,"申购记录 "+investRecordList.getTotalRecord()+"人");
				List<Item> items1 = new ArrayList<Item>();
				
				items1.add(new DetailInvestRecodeTitleItem("申购用户","申购金额"));
				
				// Each record adds a line and a content row after the header row, so 3 records
				// give 7 children: the header plus 3 pairs.
				for (int i = 0; i < investRecordList.getList().length; i++) {
					InvestRecord record = investRecordList.getList()[i];
					items1.add(new AllLineItem());
					// Investor accounts pass through App.replace before display, and amounts are
					// formatted by App.getRmbYuan.
					items1.add(new DetailInvestRecodeContentItem(App.replace(record.getInvestorAccount()), record.getTenderAddTime(),App.getRmbYuan(record.getTenderAmount())));
				}
				
				
				items.add(new ExpandItem(parent ,items1));
				items.add(new ExpandItem(new DefaultLineItem(), new ArrayList<Item>()));
			}
		}
		
		
		{
			DetailDepositGroupItem parent = new DetailDepositGroupItem(R.drawable.detail_safe,"项目保障");
			List<Item> items1 = new ArrayList<Item>();
			items1.add(new DetailInvestSafeTypeItem("还款来源","项目运营日常现金收入"));
			items1.add(new AllLineItem());
			
			items1.add(new DetailInvestSafeItem());

			items1.add(new AllLineItem());
			
			items.add(new ExpandItem(parent ,items1));
			items.add(new ExpandItem(new DefaultLineItem(), new ArrayList<Item>()));
		}
		
		// With all data present the result has 11 top-level entries: 4 title rows, 3 groups each
		// with a trailing line, and this divider. With none of the data present, only 3 remain.
		items.add(new ExpandItem(new ItemProxy(new LineDividerItem(200), 0, "200"), new ArrayList<Item>()));

		return items;
	}
	
}

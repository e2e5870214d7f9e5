/*
 * Builds the rows of an expandable detail list for a deposit-type borrow. readItems first turns
 * the header rows from readItemsForTitle and experiences() into ExpandItems with no children. It
 * then appends groups that do have children: project details, subscription records and guarantee,
 * followed by an agreement row and a bottom spacer. Each section appears only when its source
 * object is non-null, except the guarantee group, which is always added. The three fields are set
 * once in the constructor and are only read when readItems runs.
 */
package com.cn.dd.invest.factory;

import android.app.Activity;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.entity.BorrowInfo;
import com.cn.dd.entity.Experiences;
import com.cn.dd.entity.InvestRecord;
import com.cn.dd.entity.InvestRecordList;
import com.cn.dd.invest.item.DetailAgreeItem;
import com.cn.dd.invest.item.DetailDepositFixedTxtInfo5Item;
import com.cn.dd.invest.item.DetailDepositGroupItem;
import com.cn.dd.invest.item.DetailDepositPercentItem;
import com.cn.dd.invest.item.DetailInvestProjectItem;
import com.cn.dd.invest.item.DetailInvestRecodeContentItem;
import com.cn.dd.invest.item.DetailInvestRecodeTitleItem;
import com.cn.dd.invest.item.DetailInvestSafeItem;
import com.cn.dd.invest.item.DetailInvestSafeTypeItem;
import com.cn.dd.invest.item.InvestImgInfoItem;
import com.cn.dd.util.Arithmetic;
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

public class DetailDepositTestExpandFactory extends AbstractMemListDataFactory {

	/**
	 * Source for the header block, the project-details group and the agreement row; when it is
	 * null, all of these are left out.
	 */
	private BorrowInfo borrowInfo;
	private Experiences experiences;
	private InvestRecordList investRecordList;

	public DetailDepositTestExpandFactory(Activity activity, Collection list,
			BorrowInfo borrowInfo, Experiences experiences,
			InvestRecordList investRecordList) {
		super(activity, list);
		this.borrowInfo = borrowInfo;
		this.experiences = experiences;
		this.investRecordList = investRecordList;
	}

	/**
	 * Returns an empty list when experiences is null; otherwise it returns three rows: a line, an
	 * info row built from the experience money and a label that embeds that money through
	 * App.getRmbYuan, and another line.
	 */
	public List<Item> experiences() {
		List<Item> itemList = new ArrayList<Item>();
		if (experiences != null) {
			itemList.add(new AllLineItem());
			itemList.add(new DetailDepositFixedTxtInfo5Item(experiences.getMoney(), "有可用体验金"+App.getRmbYuan(experiences.getMoney()), mCallerActivity));
			itemList.add(new AllLineItem());
		}
		return itemList;
	}

	public List<Item> readItemsForTitle() {
		List<Item> itemList = new ArrayList<Item>();

		// With no borrow info the header is empty. Otherwise the remaining amount is borrowSum
		// minus tenderSum through Arithmetic.sub, so a sum of 10000 with 2500 tendered shows 7500,
		// formatted by App.getRmbYuan.
		if (borrowInfo != null) {
			// 第一块
			String money = Arithmetic.sub(borrowInfo.getBorrowSum(),
					borrowInfo.getTenderSum()).toString();
			// Only "1" picks the day unit; any other value labels the term in months, so a limit
			// of 3 with isDay "0" reads "3月".
			String isDay = borrowInfo.getIsDay().equals("1") ? "天" : "月";
			itemList.add(new DetailDepositPercentItem(borrowInfo
					.getAnnualInterestRate(), "["
					+ borrowInfo.getBidKindName() + "]", borrowInfo
					.getBorrowTimeLimit() + isDay, App.getRmbYuan(money)));
			itemList.add(new AllLineItem());

			// 间隔
			int color = mCallerActivity.getResources().getColor(R.color.base_bg2);
			// Spacer 15 high in the base_bg2 colour, wrapped in ItemProxy with 0 and "15", between
			// the rate block and the image-info row.
			itemList.add(new ItemProxy(new LineDividerItem(
					15, color), 0, "15"));

			itemList.add(new InvestImgInfoItem(R.drawable.add_info, "专业风控",
					R.drawable.invest_safe, "安全保障", R.drawable.invest_sui,
					"灵活存取"));
			itemList.add(new AllLineItem());

		}

		return itemList;
	}

	/**
	 * Section order is fixed: header rows, experience rows, project details, subscription records,
	 * guarantee, agreement, then a 200-high spacer.
	 */
	@Override
	public List<ExpandItem> readItems() {
		List<ExpandItem> itemList = new ArrayList<ExpandItem>();

		// 头部信息
		List<Item> items = readItemsForTitle();
		// Each flat row becomes an ExpandItem with an empty child list, so it has no children to
		// expand.
		for (int i = 0; i < items.size(); i++) {
			itemList.add(new ExpandItem(items.get(i),
					new ArrayList<Item>()));
		}

		// 体验金
		items = experiences();
		for (int i = 0; i < items.size(); i++) {
			itemList.add(new ExpandItem(items.get(i),
					new ArrayList<Item>()));
		}

		// 项目详情
		if (borrowInfo != null) {
			DetailDepositGroupItem item = new DetailDepositGroupItem(
					R.drawable.detail_project, "项目详情");
			List<Item> items1 = new ArrayList<Item>();
			// Repayment codes "1", "2" and "3" are swapped for display labels; any other value,
			// including null, is passed through unchanged.
			String repaymentStyle = borrowInfo.getRepaymentStyle();
			if ("1".equals(repaymentStyle)) {
				repaymentStyle = "一次性还款";
			} else if ("2".equals(repaymentStyle)) {
				repaymentStyle = "按月分期";
			} else if ("3".equals(repaymentStyle)) {
				repaymentStyle = "每月还息到期还本";
			}

			items1.add(new DetailInvestProjectItem(borrowInfo.getBorrowTitle(),
					borrowInfo.getBidKindName(), "投标计息", App.getRmbYuan(borrowInfo
							.getBorrowSum()), repaymentStyle));
			items1.add(new AllLineItem());
			items1.add(new DetailInvestSafeTypeItem("保障类型", "加入风险准备金计划"));
			items1.add(new AllLineItem());

			// 申购时间
			String time = borrowInfo.getPublishTime() + " 至 "
					+ borrowInfo.getAllowTenderTime();
			// The subscription period is the publish time and the allowed tender time joined by
			// the separator text.
			items1.add(new DetailInvestSafeTypeItem("申购时间", time));
			items1.add(new AllLineItem());

			itemList.add(new ExpandItem(item, items1));

			// 间隔
			itemList.add(new ExpandItem(new DefaultLineItem(),
					new ArrayList<Item>()));
		}

		// 申购记录
		if (investRecordList != null && investRecordList.getList().length > 0) {
			// The count in the group title comes from getTotalRecord, not from the number of
			// entries listed below it.
			DetailDepositGroupItem item = new DetailDepositGroupItem(
					R.drawable.detail_record, "申购记录 "
							+ investRecordList.getTotalRecord() + "人");
			List<Item> items1 = new ArrayList<Item>();

			items1.add(new DetailInvestRecodeTitleItem("申购用户", "申购金额"));

			// The children are one title row followed by a line and a content row for each record.
			// The account name goes through App.replace before display, and the amount is
			// formatted by App.getRmbYuan.
			for (int i = 0; i < investRecordList.getList().length; i++) {
				InvestRecord info = investRecordList.getList()[i];

				items1.add(new AllLineItem());
				items1.add(new DetailInvestRecodeContentItem(App
						.replace(info.getInvestorAccount()), info
						.getTenderAddTime(), App.getRmbYuan(info.getTenderAmount())));
			}
			itemList.add(new ExpandItem(item, items1));

			// 间隔
			itemList.add(new ExpandItem(new DefaultLineItem(),
					new ArrayList<Item>()));

		}

		// 项目保障
		DetailDepositGroupItem item = new DetailDepositGroupItem(
				R.drawable.detail_safe, "项目保障");
		// Unlike the other groups, the guarantee group does not depend on any field, so it appears
		// even when all three sources are null.
		List<Item> items1 = new ArrayList<Item>();
		items1.add(new DetailInvestSafeTypeItem("还款来源", "项目运营日常现金收入"));
		items1.add(new AllLineItem());
		items1.add(new DetailInvestSafeItem());
		items1.add(new AllLineItem());
		itemList.add(new ExpandItem(item, items1));

		// 间隔
		itemList.add(new ExpandItem(new DefaultLineItem(),
				new ArrayList<Item>()));

		// 协议书
		if (borrowInfo != null) {

			// The agreement row needs borrowInfo for its URL, so it is only added when that is
			// present.
			itemList.add(new ExpandItem(new DetailAgreeItem(mCallerActivity,
					borrowInfo.getAgreementUrl()), new ArrayList<Item>()));
		}

		// A 200-high spacer always ends the list, whatever data is present.
		itemList.add(new ExpandItem(new ItemProxy(new LineDividerItem(
				200), 0, "200"), new ArrayList<Item>()));

		return itemList;
	}

}

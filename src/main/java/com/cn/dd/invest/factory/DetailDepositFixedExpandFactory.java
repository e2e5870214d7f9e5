/*
 * Builds the rows of the deposit detail's expandable list from loan info, a red envelope list and
 * invest records, any of which may be null. readItems wraps each flat row from readItemsForTitle
 * and cashredenvelopeList in an ExpandItem with no children. It then adds groups for project
 * details, subscription records and project guarantee, each followed by a line row, then an
 * agreement row and a bottom spacer. Sections whose data is null or empty are left out, except the
 * guarantee group, which is always added.
 */
package com.cn.dd.invest.factory;

import android.app.Activity;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.BorrowInfo;
import com.cn.dd.entity.CashredenvelopeList;
import com.cn.dd.entity.InvestRecord;
import com.cn.dd.entity.InvestRecordList;
import com.cn.dd.invest.item.DetailAgreeItem;
import com.cn.dd.invest.item.DetailDepositFixedTxtInfo4Item;
import com.cn.dd.invest.item.DetailDepositFixedTxtInfoItem;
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

public class DetailDepositFixedExpandFactory extends AbstractMemListDataFactory {

    private BorrowInfo borrowInfo;
    private InvestRecordList investRecordList;
    private CashredenvelopeList cashredenvelopeList;

    public DetailDepositFixedExpandFactory(Activity caller, Collection c, BorrowInfo borrowInfo, CashredenvelopeList cashredenvelopeList, InvestRecordList investRecordList) {
        super(caller, c);
        this.borrowInfo = borrowInfo;
        this.cashredenvelopeList = cashredenvelopeList;
        this.investRecordList = investRecordList;
    }

    public List<Item> cashredenvelopeList() {
        List<Item> list = new ArrayList<Item>();
        if (cashredenvelopeList == null) {
            return list;
        }
        // The envelope row and its 15-high divider appear only when the list has entries;
        // otherwise the section is empty.
        if (cashredenvelopeList.getList().length > 0) {
            list.add(new DetailDepositFixedTxtInfo4Item(mCallerActivity, cashredenvelopeList));
            // The divider colour comes from the caller's resources each time, so it follows the
            // current theme resources.
            int color = mCallerActivity.getResources().getColor(R.color.base_bg2);
            list.add(new ItemProxy(new LineDividerItem(15, color), 0, "15"));
        }

        return list;
    }


    public List<Item> readItemsForTitle() {
        List<Item> list = new ArrayList<Item>();
        if (borrowInfo == null) {
            return list;
        }
        // The amount still open is borrowSum minus tenderSum. For example, 100000 minus 40000
        // shows 60000 as yuan.
        String money = Arithmetic.sub(borrowInfo.getBorrowSum(), borrowInfo.getTenderSum()).toString();
        String isDay;
        // isDay "1" means the term is counted in days (天); any other value means months (月). For
        // example, a limit of "3" with isDay "1" is shown as "3天".
        if (borrowInfo.getIsDay().equals("1")) {
            isDay = "天";
        } else {
            isDay = "月";
        }
        list.add(new DetailDepositPercentItem(

                borrowInfo.getAnnualInterestRate(), "[" + borrowInfo.getBidKindName() + "]", borrowInfo.getBorrowTimeLimit() + isDay,
                App.getRmbYuan(money) ));
        list.add(new AllLineItem());
        int color = mCallerActivity.getResources().getColor(R.color.base_bg2);
        list.add(new ItemProxy(new LineDividerItem(15, color), 0, "15"));
        list.add(new InvestImgInfoItem(R.drawable.add_info, "专业风控", R.drawable.invest_safe, "安全保障", R.drawable.invest_sui, "灵活存取"));
        list.add(new AllLineItem());
        // The available money comes from the global account info that the activity stores from its
        // tag 3 response, not from borrowInfo.
        list.add(new DetailDepositFixedTxtInfoItem(mCallerActivity, borrowInfo.getRepaymentStyle(), borrowInfo.getAnnualInterestRate(), borrowInfo.getBorrowTimeLimit(), borrowInfo.getIsDay(),App.getRmbYuan(Constant.accountInfo.getAvailableMoney()), borrowInfo.getMinAmount()));
        list.add(new AllLineItem());

        return list;
    }


    @Override
    public List<ExpandItem> readItems() {

        List<ExpandItem> list = new ArrayList<ExpandItem>();

        List<Item> list1 = readItemsForTitle();
        // Each flat row becomes a group with an empty child list, so it sits in the expandable
        // list without expanding.
        for (int index = 0; index < list1.size(); index++) {
            list.add(new ExpandItem(list1.get(index), new ArrayList<Item>()));
        }
        list1 = cashredenvelopeList();
        for (int index = 0; index < list1.size(); index++) {
            list.add(new ExpandItem(list1.get(index), new ArrayList<Item>()));
        }
        if (borrowInfo != null) {

            DetailDepositGroupItem group = new DetailDepositGroupItem(
                    R.drawable.detail_project, "项目详情");

            List<Item> items = new ArrayList<Item>();
            String borrowStyle = borrowInfo.getRepaymentStyle();
            // Repayment codes 1, 2 and 3 become the labels one-time repayment, monthly instalments
            // and monthly interest with principal at maturity. Any other value is shown as it
            // came.
            if ("1".equals(borrowStyle)) {
                borrowStyle = "一次性还款";
            } else if ("2".equals(borrowStyle)) {
                borrowStyle = "按月分期";
            } else if ("3".equals(borrowStyle)) {
                borrowStyle = "每月还息到期还本";
            }
            items.add(new DetailInvestProjectItem(
                    borrowInfo.getBorrowTitle(), borrowInfo
                    .getBidKindName(), "投标计息", App.getRmbYuan(borrowInfo
                    .getBorrowSum()), borrowStyle));
            items.add(new AllLineItem());
            items.add(new DetailInvestSafeTypeItem("保障类型",
                    "加入风险准备金计划"));
            items.add(new AllLineItem());
            // The subscription period is shown as publish time to allowed tender time, joined by
            // "至".
            String time = borrowInfo.getPublishTime() + " 至 "
                    + borrowInfo.getAllowTenderTime();
            items.add(new DetailInvestSafeTypeItem("申购时间",
                    time));
            items.add(new AllLineItem());
            list.add(new ExpandItem(group, items));
            list.add(new ExpandItem(new DefaultLineItem(),
                    new ArrayList<Item>()));
        }

        // The records group is added only when there is at least one record. Its title shows the
        // server's total count, which can differ from the number of rows listed.
        if (investRecordList != null && investRecordList.getList().length > 0) {
            DetailDepositGroupItem group = new DetailDepositGroupItem(
                    R.drawable.detail_record, "申购记录 "
                    + investRecordList.getTotalRecord() + "人");
            List<Item> items = new ArrayList<Item>();
            items.add(new DetailInvestRecodeTitleItem(
                    "申购用户", "申购金额"));
            final int size = investRecordList.getList().length;
            // Each record row is preceded by a line row, so the title and the records are
            // separated. The investor account is passed through App.replace before display.
            for (int index = 0; index < size; index++) {
                final InvestRecord info = investRecordList.getList()[index];
                items.add(new AllLineItem());
                items.add(new DetailInvestRecodeContentItem(App
                        .replace(info.getInvestorAccount()), info
                        .getTenderAddTime(), App.getRmbYuan(info
                        .getTenderAmount())) );
            }
            list.add(new ExpandItem(group, items));
            list.add(new ExpandItem(new DefaultLineItem(),
                    new ArrayList<Item>()));
        }

        // Built unconditionally, so the guarantee section shows even before any data has loaded.
        DetailDepositGroupItem group = new DetailDepositGroupItem(R.drawable.detail_safe, "项目保障");
        List<Item> items = new ArrayList<Item>();
        items.add(new DetailInvestSafeTypeItem(
                "还款来源", "项目运营日常现金收入"));
        items.add(new AllLineItem());
        items.add(new DetailInvestSafeItem());
        items.add(new AllLineItem());
        list.add(new ExpandItem(group, items));
        list.add(new ExpandItem(new DefaultLineItem(), new ArrayList<Item>()));

        // The agreement row needs the agreement URL, so it is added only once loan info exists.
        if (borrowInfo != null) {
            list.add(new ExpandItem(new DetailAgreeItem(mCallerActivity, borrowInfo.getAgreementUrl()), new ArrayList<Item>()));
        }
        // The trailing 200-high divider is the last row and leaves empty space at the bottom of
        // the list.
        list.add(new ExpandItem(new ItemProxy(new LineDividerItem(200),
                0, "200"), new ArrayList<Item>()));
        return list;
    }

}

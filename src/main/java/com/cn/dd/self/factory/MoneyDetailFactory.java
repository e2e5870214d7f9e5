/*
 * Builds the fund detail page from one FinanceRecords response. It has five cards, for current,
 * fixed, debt transfer, recharge and withdraw, separated by dividers. The page argument is
 * ignored, and readItems always returns exactly ten items.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.FinanceRecords;
import com.cn.dd.self.factory.item.MoneyDetail2Item;
import com.cn.dd.self.factory.item.MoneyDetailItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MoneyDetailFactory extends AbstractJsonListDataFactory {
    public MoneyDetailFactory(Activity act, Collection target) {
        super(act, target);

    }

    @Override
    public void req(String currentPage, RequestCallBack<String> httpCallBack) {
            // Only the user id is sent, because the page is a single summary and not a paged list.
            FinanceRecords.req(mCallerActivity, Constant.userInfo.getUserId(), httpCallBack);
    }

    @Override
    public List<Item> readItems(JSONObject jdata) {
        FinanceRecords info = FinanceRecords.resp(jdata, null);
        mCallerActivity.getResources().getColor(R.color.base_bg2);
        List<Item> items = new ArrayList<Item>();

        // The divider above the first card is built with 15, while the gaps between cards use 4.
        items.add(new ItemProxy(new LineDividerItem(15), 0, "15"));
        // Each MoneyDetailItem card takes an icon, a title and three text lines. Each line is a
        // Chinese label followed by the amount from App.getRmbYuan.
        items.add(new MoneyDetailItem(R.drawable.detail_current, "活期", "在投金额：" + App.getRmbYuan(info.getCurrent_investmentIng()), "累计收益：" + App.getRmbYuan(info.getCurrent_total()), "昨日收益：" + App.getRmbYuan(info.getCurrent_yesterday())));
        items.add(new ItemProxy(new LineDividerItem(4), 0, "4"));
        // The fixed-term card shows amount in investment, interest still to be received and
        // interest already received.
        items.add(new MoneyDetailItem(R.drawable.detail_fixed, "定期", "在投金额：" + App.getRmbYuan(info.getRegular_investmentIng()), "待收收益：" + App.getRmbYuan(info.getRegular_toBeReceived()), "已收收益：" + App.getRmbYuan(info.getRegular_hasReceived())));
        items.add(new ItemProxy(new LineDividerItem(4), 0, "4"));
        // MoneyDetail2Item takes two labelled amounts instead of three. It is used for the
        // transfer, recharge and withdraw cards.
        items.add(new MoneyDetail2Item(R.drawable.detail_debtswap, "债转", "转让中金额：" + App.getRmbYuan(info.getTransfer_transingMoney()), "累计收益：" + App.getRmbYuan(info.getTransfer_reposess())));
        items.add(new ItemProxy(new LineDividerItem(4), 0, "4"));
        items.add(new MoneyDetail2Item(R.drawable.detail_recharge, "充值", "累计充值：" + App.getRmbYuan(info.getRecharge_total()), "充值中金额：" + App.getRmbYuan(info.getRecharge_apply())));
        items.add(new ItemProxy(new LineDividerItem(4), 0, "4"));
        items.add(new MoneyDetail2Item(R.drawable.detail_withdraw, "提现", "累计提现：" + App.getRmbYuan(info.getCash_total()), "提现中金额：" + App.getRmbYuan(info.getCash_apply())));

        return items;
    }
}

/*
 * Builds the investment red packet page. req asks CashredenvelopeList for one page of the user's
 * packets with category code "4". readItems lays them out as a count-and-total header between two
 * dividers, then one row per packet. Apart from the category code, the source text and the
 * trailing flag, it matches CashRedPacketFactory step for step.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.Cashredenvelope;
import com.cn.dd.entity.CashredenvelopeList;
import com.cn.dd.self.factory.item.RedPacketInfoItem;
import com.cn.dd.self.factory.item.RedPacketTitleItem;
import com.cn.dd.util.DateUtil;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The "投资红包" tab: red packet list whose request sends the category code "4". Every row is labelled as usable on a
 * single investment above 500.
 */
public class MyRedPacketFactory extends AbstractJsonListDataFactory {

    public MyRedPacketFactory(Activity act, Collection target) {
        super(act, target);

    }

    @Override
    public void req(String currentPage, RequestCallBack<String> httpCallBack) {
        // Only the category code differs from CashRedPacketFactory's request. Constant.userInfo
        // must hold a user when this runs.
        CashredenvelopeList.req(mCallerActivity, currentPage, pageSize, Constant.userInfo.getUserId(), "4", httpCallBack);
    }

    @Override
    public List<Item> readItems(JSONObject jdata) {
        CashredenvelopeList list = CashredenvelopeList.resp(jdata, null);
        List<Item> items = new ArrayList<Item>();
        items.add(new ItemProxy(new LineDividerItem(10), 0, "10"));
        // A count of 2 renders as 可用红包（2）, and the total amount is passed as it comes.
        items.add(new RedPacketTitleItem("可用红包（" + list.getCounts() + "）", list.getAmounts()));
        items.add(new ItemProxy(new LineDividerItem(10), 0, "10"));


        // The header items are added even when there are no packets, so the page has 3 + n items.
        for (int i = 0; i < list.getList().length; i++) {
            Cashredenvelope info = list.getList()[i];
            String date = "有效期为";
            // Each bound is rewritten from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd", and 至 joins the
            // two after the 有效期为 prefix.
            date += DateUtil.str2Str(info.getPeriodBeginTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            date += "至";
            date += DateUtil.str2Str(info.getPeriodEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

            // The last argument, 0, is passed for every row; CashRedPacketFactory passes 1.
            items.add(new RedPacketInfoItem("理财金", App.getRmbSymbol(info.getAmount()), "单笔投资500元以上可用", date, 0));
        }

        return items;
    }
}

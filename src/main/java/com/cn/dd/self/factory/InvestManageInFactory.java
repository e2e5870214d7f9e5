/*
 * Lists the current user's InBid records one page at a time. req fetches a page through InBidList,
 * and readItems turns each record into a divider followed by an InvestManageInfoItem. No header or
 * summary row is added.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.InBid;
import com.cn.dd.entity.InBidList;
import com.cn.dd.self.factory.item.InvestManageInfoItem;
import com.cn.dd.util.DateTimeUtils;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InvestManageInFactory extends AbstractJsonListDataFactory {
    public InvestManageInFactory(Activity activity, Collection target) {
        super(activity, target);
    }

    @Override
    public void req(String currentPage, RequestCallBack<String> httpCallBack) {
            // Here the user id comes before the page number and page size, unlike the red packet
            // requests.
            InBidList.req(mCallerActivity,  Constant.userInfo.getUserId(), currentPage, pageSize, httpCallBack);
    }

    @Override
    public List<Item> readItems(JSONObject jdata) {
        InBidList list = InBidList.resp(jdata, null);
        List<Item> items = new ArrayList<Item>();
        // Each record adds exactly two items, so n records give 2n items, and an empty array gives
        // an empty list.
        for (int i = 0; i < list.getList().length; i++) {
            InBid info = list.getList()[i];
            /* line */
            items.add(new ItemProxy(new LineDividerItem(15), 0, "15"));
            /* item */
            items.add(new InvestManageInfoItem(info.getBorrowTitle(), App.getRmbYuan(info.getTenderAmount()), info.getAnnualInterestRate() + "%", App.getRmbYuan(info.getStayingInterest()), DateTimeUtils.parseDate(info.getEndTime())));
        }

        return items;
    }
}

/*
 * Lists the current user's InRepaying records one page at a time, filtered by a type code the
 * caller picks. req forwards that code to InRepayingList. readItems lays out each record as a
 * divider plus an InvestManageInfoItem, the same row layout InvestManageInFactory uses.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.InRepaying;
import com.cn.dd.entity.InRepayingList;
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

public class InvestManageInfoFactory extends AbstractJsonListDataFactory {
    /**
     * The only constructor overwrites the initial "3". The code that is sent is therefore always
     * the one the caller passed, and that includes null.
     */
    private String type = "3";

    public InvestManageInfoFactory(Activity act, Collection target, String type) {
        super(act, target);
        this.type = type;
    }

    @Override
    public void req(String currentPage, RequestCallBack<String> httpCallBack) {
            // The type code is the last request argument before the callback, after the page size.
            InRepayingList.req(mCallerActivity, Constant.userInfo.getUserId(), currentPage, pageSize, type, httpCallBack);
    }

    @Override
    public List<Item> readItems(JSONObject jdata) {
        InRepayingList list = InRepayingList.resp(jdata, null);
        List<Item> items = new ArrayList<Item>();
        // Each record adds a divider and then its row, so 4 records yield 8 items, and an empty
        // array yields none.
        for (int i = 0; i < list.getList().length; i++) {
            InRepaying info = list.getList()[i];
            /* line */
            items.add(new ItemProxy(new LineDividerItem(15), 0, "15"));
            /* item */
            items.add(new InvestManageInfoItem(info.getBorrowTitle(), App.getRmbYuan(info.getTenderAmount()), info.getAnnualInterestRate() + "%", App.getRmbYuan(info.getStayingInterest()), DateTimeUtils.parseDate(info.getEndTime())));
        }

        return items;
    }
}

/*
 * Builds the investment overview page from two sources. The amounts row reads the shared
 * Constant.accountInfo, while the counts row comes from the AccountManagement response. The page
 * is always three items: amounts, a line, then counts.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountManagement;
import com.cn.dd.self.factory.item.InvestManageOutlineItem;
import com.cn.dd.self.factory.item.InvestManageTypeItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InvestManageOutlineFactory extends AbstractJsonListDataFactory {
    public InvestManageOutlineFactory(Activity act, Collection target) {
        super(act, target);
    }

    @Override
    public void req(String currentPage, RequestCallBack<String> httpCallBack) {
            // currentPage is not sent, because the overview is one response rather than a paged
            // list.
            AccountManagement.req(mCallerActivity, Constant.userInfo.getUserId(), httpCallBack);
    }

    @Override
    public List<Item> readItems(JSONObject jdata) {
        AccountManagement am = AccountManagement.resp(jdata, "");
        List<Item> items = new ArrayList<Item>();
        /* invest */
        items.add(new InvestManageOutlineItem(App.getRmb(Constant.accountInfo.getEffAmount()), App.getRmb(Constant.accountInfo.getInvestmentIng())));
        /* line */
        items.add(new DefaultLineItem());
        /* list */
        items.add(new InvestManageTypeItem(am.getInBidCount(), am.getRepayingCount(), am.getTransferCount()));
        return items;
    }
}

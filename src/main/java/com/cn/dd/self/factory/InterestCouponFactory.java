/*
 * Supplies the interest coupon list page. It sends the same CashredenvelopeList request with
 * category code "1" that CashRedPacketFactory sends.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.CashredenvelopeList;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The "加息券" tab: sends a request with category code "1" but never reads the response.
 */
public class InterestCouponFactory extends AbstractJsonListDataFactory {

    public InterestCouponFactory(Activity act, Collection target) {
        super(act, target);
    }

    @Override
    public void req(String currentPage, RequestCallBack<String> httpCallBack) {
        // The call and argument order are identical to CashRedPacketFactory.req.
        CashredenvelopeList.req(mCallerActivity, currentPage, pageSize, Constant.userInfo.getUserId(), "1", httpCallBack);
    }

    @Override
    public List<Item> readItems(JSONObject jdata) {
        // The result is a new empty list whatever jdata contains, so this page gets no rows.
        return new ArrayList<Item>();
    }
}

/*
 * Builds the cash red packet list page. req asks CashredenvelopeList for one page of the current
 * user's packets with category code "1", and readItems turns the parsed response into rows. The
 * rows are a summary header between two dividers, followed by one RedPacketInfoItem per packet.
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
 * The "现金红包" tab: same layout as MyRedPacketFactory, but the request sends category code "1" and every row is
 * labelled as coming from a successful friend invite.
 */
public class CashRedPacketFactory extends AbstractJsonListDataFactory {

    public CashRedPacketFactory(Activity act, Collection target) {
        super(act, target);
    }

    @Override
    public void req(String currentPage, RequestCallBack<String> httpCallBack) {
        // The arguments go page, page size, user id, then category code. Constant.userInfo must
        // already hold a user when this runs, or the call throws NullPointerException.
        CashredenvelopeList.req(mCallerActivity, currentPage, pageSize, Constant.userInfo.getUserId(), "1", httpCallBack);
    }

    @Override
    public List<Item> readItems(JSONObject jdata) {
        CashredenvelopeList list = CashredenvelopeList.resp(jdata, null);
        List<Item> items = new ArrayList<Item>();
        items.add(new ItemProxy(new LineDividerItem(10), 0, "10"));
        // The count sits inside full-width brackets, so a count of 3 reads 可用红包（3）. The total
        // amount is passed beside it unchanged.
        items.add(new RedPacketTitleItem("可用红包（" + list.getCounts() + "）", list.getAmounts()));
        items.add(new ItemProxy(new LineDividerItem(10), 0, "10"));


        // The three header items are added even when the array is empty, so n packets give 3 + n
        // items.
        for (int i = 0; i < list.getList().length; i++) {
            Cashredenvelope info = list.getList()[i];
            String date = "有效期为";
            // Each bound is reformatted from the "yyyy-MM-dd HH:mm:ss" pattern to "yyyy-MM-dd",
            // and 至 joins the two after the 有效期为 prefix.
            date +=  DateUtil.str2Str(info.getPeriodBeginTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
            date +="至";
            date +=  DateUtil.str2Str(info.getPeriodEndTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");

            // The trailing flag is fixed at 1 for every row, and the title and source text do not
            // depend on the record.
            items.add(new RedPacketInfoItem("理财金", App.getRmbSymbol(info.getAmount()), "来源：邀请好友成功", date, 1));
        }

        return items;
    }
}

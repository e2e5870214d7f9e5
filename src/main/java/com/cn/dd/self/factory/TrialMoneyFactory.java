/*
 * Builds the trial fund page from a single Experiences response. The page is a header between two
 * dividers and then one TrialMoneyItem row, always four items in all.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.Experiences;
import com.cn.dd.self.factory.item.TrialMoneyItem;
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
 * The "体验金" tab: shows one trial-fund entry from a single response; the page argument is not sent.
 */
public class TrialMoneyFactory extends AbstractJsonListDataFactory {

    public TrialMoneyFactory(Activity act, Collection target) {
        super(act, target);
    }

    @Override
    public void req(String currentPage, RequestCallBack<String> httpCallBack) {
        // Only the user id is sent, so the request is the same whichever page is asked for.
        Experiences.req(mCallerActivity, Constant.userInfo.getUserId(), httpCallBack);
    }

    @Override
    public List<Item> readItems(JSONObject jdata) {
        Experiences info = Experiences.resp(jdata, null);
        List<Item> items = new ArrayList<Item>();
        items.add(new ItemProxy(new LineDividerItem(10), 0, "10"));
        // The count in the title is fixed at 1 and not read from the response. The same money
        // value feeds both this header and the row below.
        items.add(new RedPacketTitleItem("可用体验金（1）", info.getMoney()));
        items.add(new ItemProxy(new LineDividerItem(10), 0, "10"));




            // The validity text is built as on the red packet pages: the begin and end times are
            // reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd" and joined by 至.
            String date = "有效期为";
            date += DateUtil.str2Str(info.getBeginTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            date += "至";
            date += DateUtil.str2Str(info.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

            // The row always names 新用户注册 as the source, whatever the record holds.
            items.add(new TrialMoneyItem("体验金", "来源：新用户注册", date, info.getMoney()));


        return items;
    }
}

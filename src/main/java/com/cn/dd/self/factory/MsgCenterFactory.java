/*
 * Lists the current user's messages one page at a time. req asks MyMessageList for a page.
 * readItems first copies the paging state from the response, then turns each message into a row
 * followed by a separator.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.MyMessage;
import com.cn.dd.entity.MyMessageList;
import com.cn.dd.self.factory.item.MsgCenterItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.item.line.AllLineItem;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MsgCenterFactory extends AbstractJsonListDataFactory {

    public MsgCenterFactory(Activity act, Collection target) {
        super(act, target);
    }

    @Override
    public void req(String currentPage, RequestCallBack<String> httpCallBack) {
            // Page size comes before the page number here, the reverse of the other list requests.
            MyMessageList.req(mCallerActivity,pageSize,currentPage, Constant.userInfo.getUserId(), httpCallBack);
    }

    @Override
    public List<Item> readItems(JSONObject jdata) {
        MyMessageList msgList = MyMessageList.resp(jdata, null);
        // The paging fields currentPage and totalPage are overwritten from the response strings.
        // Integer.parseInt throws NumberFormatException if either value is null or not a decimal
        // integer, so a malformed response fails before any row is built.
        currentPage = Integer.parseInt(msgList.getCurrentPage());
        totalPage =  Integer.parseInt(msgList.getTotalPage());

        List<Item> items = new ArrayList<Item>();
        // One full-width line heads the list, and each message then adds its row and a
        // DefaultLineItem, so 3 messages give 7 items.
        items.add(new AllLineItem());
        for (int i = 0; i < msgList.getList().length; i++) {
            MyMessage info = msgList.getList()[i];
            items.add(new MsgCenterItem(info.getMsgTitle(), info.getCreateTime(), info.getMsgContent(), info.getMsgStatus()));
            items.add(new DefaultLineItem());
        }

        return items;
    }

}

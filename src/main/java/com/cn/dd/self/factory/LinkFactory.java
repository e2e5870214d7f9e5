/*
 * Builds the contact page entirely from constants, without any request. Each call to readItems
 * builds the same fixed sequence of separators, contact rows and a closing image row.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.cn.dd.R;
import com.cn.dd.self.factory.item.BankCardAddItem;
import com.cn.dd.self.factory.item.LinkImgInfoItem;
import com.cn.dd.self.factory.item.LinkTxtInfoItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.item.line.AllLineItem;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LinkFactory extends AbstractMemListDataFactory {

    public LinkFactory(Activity act, Collection target) {
        super(act, target);
    }

    @Override
    public List<Item> readItems() {
        mCallerActivity.getResources().getColor(R.color.base_bg2);
        List<Item> items = new ArrayList<Item>();

        // A full-width line opens the list. DefaultLineItem separators go between the contact rows
        // that follow.
        items.add(new AllLineItem());
        // Image rows pair their text with a drawable icon, while LinkTxtInfoItem rows pair a label
        // with its value.
        items.add(new LinkImgInfoItem("客服电话：4000-000-000", R.drawable.link_phone));
        items.add(new DefaultLineItem());
        items.add(new LinkImgInfoItem("立即联系客服qq", R.drawable.link_qq));
        items.add(new DefaultLineItem());
        items.add(new LinkTxtInfoItem("客服邮箱：", "service@support.example"));
        items.add(new DefaultLineItem());
        items.add(new LinkTxtInfoItem("工作时间：", "9:00--18:00（周一至周五）"));
       // The last row reuses BankCardAddItem to show the R.drawable.erweima image, and no
       // separator comes before it.
       items.add(new BankCardAddItem(R.drawable.erweima, false, 0));

        return items;
    }

}

/*
 * Row model with a label and an amount string, rendered through the gd_red_packet_title2 layout by
 * RedPacketTitle2ItemView. The no-argument constructor leaves both strings null, which binds as
 * empty text.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class RedPacketTitle2Item extends Item {
    public String info;
    public String rmb;

    public RedPacketTitle2Item(String info, String rmb) {
        this.info = info;
        this.rmb = rmb;
    }


    public RedPacketTitle2Item() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_red_packet_title2, parent);
    }

    @Override
    public ItemView newItemView() {
        return new RedPacketTitle2ItemView();
    }
}

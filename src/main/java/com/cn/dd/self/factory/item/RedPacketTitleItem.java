/*
 * Row model with a label and an amount string, rendered through the gd_red_packet_title layout by
 * RedPacketTitleItemView. The no-argument constructor leaves both strings null, which binds as
 * empty text.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class RedPacketTitleItem extends Item {
    public String info;
    public String rmb;

    public RedPacketTitleItem(String info, String rmb) {
        this.info = info;
        this.rmb = rmb;
    }


    public RedPacketTitleItem() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_red_packet_title, parent);
    }

    @Override
    public ItemView newItemView() {
        return new RedPacketTitleItemView();
    }
}

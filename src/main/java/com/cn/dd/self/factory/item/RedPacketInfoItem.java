/*
 * List row model holding four text values and a style code. newView inflates the
 * gd_red_packet_info layout, and newItemView supplies the RedPacketInfoItemView that copies these
 * fields into that layout.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class RedPacketInfoItem extends Item {
    public String info;
    public String info2, info3, info4;
    /**
     * RedPacketInfoItemView reads this to choose background drawables: 0 and 1 each select a pair,
     * and any other value changes nothing.
     */
    public int type;

    public RedPacketInfoItem(String info, String info2, String info3, String info4, int type) {
        this.info = info;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.type = type;
    }


    /**
     * Leaves every field null or 0, so binding it shows empty text and applies the type 0
     * backgrounds.
     */
    public RedPacketInfoItem() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_red_packet_info, parent);
    }

    @Override
    public ItemView newItemView() {
        return new RedPacketInfoItemView();
    }
}

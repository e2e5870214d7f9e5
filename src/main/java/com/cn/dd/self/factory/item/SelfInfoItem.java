/*
 * Row model for the gd_self_info layout: an image resource id, a notice flag and a label.
 * SelfInfoItemView shows the image and shows the notice marker only when notice is 1. It routes
 * taps on the row by the label text.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class SelfInfoItem extends Item {
    public int img;
    public int notice;
    public String info;

    public SelfInfoItem(int img, int notice, String info) {
        this.img = img;
        this.notice = notice;
        this.info = info;
    }


    public SelfInfoItem() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_self_info, parent);
    }

    @Override
    public ItemView newItemView() {
        return new SelfInfoItemView();
    }
}

/*
 * Title row model with one string. newView builds the row from layout gd_title, and newItemView
 * supplies the TitleItemView that writes info into it.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class TitleItem extends Item {
    /**
     * Stays null with the no-argument constructor.
     */
    public String info;

    public TitleItem() {
    }

    public TitleItem(String info) {
        this.info = info;
    }

    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_title, parent);
    }

    @Override
    public ItemView newItemView() {
        return new TitleItemView();
    }
}

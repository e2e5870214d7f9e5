/*
 * List row model carrying one string. newView builds the row from layout gd_invest_img_info2
 * through the inherited createCellFromXml, and newItemView supplies the InvestImgInfo2ItemView
 * that puts info into it.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestImgInfo2Item extends Item {
    /**
     * Passed unchanged to setText on each bind; it stays null when the no-argument constructor is
     * used.
     */
    public String info;

    public InvestImgInfo2Item() {
    }

    public InvestImgInfo2Item(String info) {
        this.info = info;
    }

    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_invest_img_info2, parent);
    }

    @Override
    public ItemView newItemView() {
        return new InvestImgInfo2ItemView();
    }
}

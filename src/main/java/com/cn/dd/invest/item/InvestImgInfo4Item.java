/*
 * List row with no data of its own. newView builds it from layout gd_invest_img_info4, and
 * newItemView returns InvestImgInfo4ItemView, whose binding changes nothing, so the row shows only
 * what the layout holds.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestImgInfo4Item extends Item {
    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_invest_img_info4, parent);
    }

    @Override
    public ItemView newItemView() {
        return new InvestImgInfo4ItemView();
    }
}

/*
 * List row model for one text with an optional colour override. InvestPercentItemView shows it on
 * a view built from gd_invest_percent.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestPercentItem extends Item {
    public String info;
    /**
     * A colour int, not a resource id, because the view passes it straight to setTextColor. 0
     * means keep the layout's colour, so fully transparent black cannot be requested.
     */
    public int color = 0;

    public InvestPercentItem() {
    }

    public InvestPercentItem(String info, int color) {
        this.info = info;
        this.color = color;
    }

    /**
     * Chains with colour 0, meaning no override.
     */
    public InvestPercentItem(String info) {
        this(info, 0);
    }

    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_invest_percent, parent);
    }

    @Override
    public ItemView newItemView() {
        return new InvestPercentItemView();
    }
}

/*
 * List row model with one string. newView builds the row from gd_invest_txt_info, and the paired
 * InvestTxtInfoItemView writes info into it.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestTxtInfoItem extends Item {
    /**
     * Null after the no-argument constructor; passed to setText unchanged.
     */
    public String info;

    public InvestTxtInfoItem() {
    }

    public InvestTxtInfoItem(String info) {
        this.info = info;
    }

    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_invest_txt_info, parent);
    }

    @Override
    public ItemView newItemView() {
        return new InvestTxtInfoItemView();
    }
}

/*
 * List row model with two strings, info and info2. InvestTxtInfo2ItemView writes them into the
 * same-named text views of layout gd_invest_txt_info2, built through createCellFromXml.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestTxtInfo2Item extends Item {
    /**
     * Both stay null with the no-argument constructor and are passed to setText unchanged.
     */
    public String info;
    public String info2;

    public InvestTxtInfo2Item() {
    }

    public InvestTxtInfo2Item(String info, String info2) {
        this.info = info;
        this.info2 = info2;
    }

    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_invest_txt_info2, parent);
    }

    @Override
    public ItemView newItemView() {
        return new InvestTxtInfo2ItemView();
    }
}

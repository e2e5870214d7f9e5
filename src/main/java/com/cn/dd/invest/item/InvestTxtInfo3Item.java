/*
 * List row model with three strings. InvestTxtInfo3ItemView copies them into text views info1,
 * info2 and info3 of layout gd_invest_txt_info3, which newView builds through createCellFromXml.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestTxtInfo3Item extends Item {
    /**
     * Each string goes to the text view with the same number; all three are null after the
     * no-argument constructor.
     */
    public String info1;
    public String info2;
    public String info3;

    public InvestTxtInfo3Item() {
    }

    public InvestTxtInfo3Item(String info1, String info2, String info3) {
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
    }

    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_invest_txt_info3, parent);
    }

    @Override
    public ItemView newItemView() {
        return new InvestTxtInfo3ItemView();
    }
}

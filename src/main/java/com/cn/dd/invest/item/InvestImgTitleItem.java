/*
 * List row model for a styled title. info is the caption, type selects the pair of title
 * drawables, and typeLine selects the colour of a separator line. InvestImgTitleItemView reads all
 * three on a view built from gd_invest_img_title.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestImgTitleItem extends Item {

    public String info;
    /**
     * Only 0 and 1 change the view; other values leave whatever drawables the row already had.
     */
    public int type;
    public int typeLine;

    public InvestImgTitleItem() {
    }

    /**
     * The shorter constructors chain to the three-argument one with 0 for each missing value, so
     * new InvestImgTitleItem("x") gives type 0 and typeLine 0.
     */
    public InvestImgTitleItem(String info) {
        this(info, 0, 0);
    }

    public InvestImgTitleItem(String info, int type) {
        this(info, type, 0);
    }

    public InvestImgTitleItem(String info, int type, int typeLine) {
        this.info = info;
        this.type = type;
        this.typeLine = typeLine;
    }

    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_invest_img_title, parent);
    }

    @Override
    public ItemView newItemView() {
        return new InvestImgTitleItemView();
    }
}

/*
 * List row model with three image and text pairs. InvestImgInfoItemView passes each imgN to
 * setImageResource and each infoN to setText, on a view built from layout gd_invest_img_info.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestImgInfoItem extends Item {
    /**
     * The img fields are drawable resource ids, not bitmaps. The no-argument constructor leaves
     * all three at 0 and all texts null.
     */
    public int img1;
    public String info1;
    public int img2;
    public String info2;
    public int img3;
    public String info3;

    public InvestImgInfoItem() {
    }

    public InvestImgInfoItem(int img1, String info1, int img2, String info2, int img3, String info3) {
        this.img1 = img1;
        this.info1 = info1;
        this.img2 = img2;
        this.info2 = info2;
        this.img3 = img3;
        this.info3 = info3;
    }

    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_invest_img_info, parent);
    }

    @Override
    public ItemView newItemView() {
        return new InvestImgInfoItemView();
    }
}

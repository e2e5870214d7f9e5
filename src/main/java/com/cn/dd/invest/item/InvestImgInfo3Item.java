/*
 * List row model for a single button. submit is the button label, type selects which detail screen
 * a tap opens, and borrowId is handed to that screen, as InvestImgInfo3ItemView shows.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestImgInfo3Item extends Item {
    public String submit;
    /**
     * The view's click listener acts on 0 to 3 only; for any other value a logged-in tap does
     * nothing.
     */
    public int type;
    public String borrowId;

    public InvestImgInfo3Item() {
    }

    public InvestImgInfo3Item(int type, String submit, String borrowId) {
        this.submit = submit;
        this.type = type;
        this.borrowId = borrowId;
    }

    @Override
    public View newView(Context ctx, ViewGroup parent) {
        return createCellFromXml(ctx, R.layout.gd_invest_img_info3, parent);
    }

    @Override
    public ItemView newItemView() {
        return new InvestImgInfo3ItemView();
    }
}

/*
 * Satisfies the ItemView contract without touching the view; both methods have empty bodies.
 */
package com.cn.dd.invest.item;

import android.view.View;

import com.cn.dd.widget.list.ItemView;

public class InvestImgInfo4ItemView implements ItemView {
    @Override
    public void prepareItemView(View view) {

    }

    @Override
    public void setObject(Object object) {

    }
}

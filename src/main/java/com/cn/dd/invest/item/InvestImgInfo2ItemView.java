/*
 * Binds an InvestImgInfo2Item to its row. prepareItemView looks up the info text view by id once,
 * and setObject, which depends on that lookup having run, copies the item's info string into it.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class InvestImgInfo2ItemView implements ItemView {
    private TextView info;

    @Override
    public void prepareItemView(View view) {
        info = UiUtils.get(view, R.id.info);
    }

    @Override
    public void setObject(Object object) {
        // Any object that is not an InvestImgInfo2Item throws ClassCastException here.
        final InvestImgInfo2Item data = (InvestImgInfo2Item) object;
        info.setText(data.info);
    }
}

/*
 * Binds an InvestTxtInfoItem: prepareItemView finds the info text view once, and setObject copies
 * the item's string into it on every bind.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class InvestTxtInfoItemView implements ItemView {
    private TextView info;

    @Override
    public void prepareItemView(View view) {
        info = UiUtils.get(view, R.id.info);
    }

    @Override
    public void setObject(Object object) {
        final InvestTxtInfoItem data = (InvestTxtInfoItem) object;
        info.setText(data.info);
    }
}

/*
 * Binds an InvestPercentItem to its info text view, which prepareItemView finds once and setObject
 * needs.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class InvestPercentItemView implements ItemView {
    private TextView info;

    @Override
    public void prepareItemView(View view) {
        info = UiUtils.get(view, R.id.info);
    }

    @Override
    public void setObject(Object object) {
        final InvestPercentItem data = (InvestPercentItem) object;
        info.setText(data.info);
        // With color 0 the text colour is not reset, so a reused row keeps a colour applied by an
        // earlier item.
        if (data.color != 0) {
            info.setTextColor(data.color);
        }
    }
}

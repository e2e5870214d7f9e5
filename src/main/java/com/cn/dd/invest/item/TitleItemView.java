/*
 * Binds a TitleItem: prepareItemView resolves the info text view once, and setObject, which needs
 * that first, sets the caption and throws ClassCastException for other types.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class TitleItemView implements ItemView {
    private TextView info;

    @Override
    public void prepareItemView(View view) {
        info = UiUtils.get(view, R.id.info);
    }

    @Override
    public void setObject(Object object) {
        final TitleItem data = (TitleItem) object;
        info.setText(data.info);
    }
}

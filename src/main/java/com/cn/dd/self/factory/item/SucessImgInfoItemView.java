/*
 * Finds the info text view once in prepareItemView. Each setObject then casts the object to
 * SucessImgInfoItem and shows its info, so any other object type fails the cast.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class SucessImgInfoItemView implements ItemView {

    private TextView info;

    @Override
    public void prepareItemView(View view) {
        info = UiUtils.get(view, R.id.info);
    }

    @Override
    public void setObject(Object object) {
        final SucessImgInfoItem data = (SucessImgInfoItem) object;
        info.setText(data.info);
    }

}

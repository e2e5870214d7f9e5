/*
 * Binds a SucessTxtInfo2Item by writing its two strings into text views that prepareItemView finds
 * once. setObject needs that lookup first, and it fails the cast for any other object type.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class SucessTxtInfo2ItemView implements ItemView {

    private TextView info, info2;

    @Override
    public void prepareItemView(View view) {
        info = UiUtils.get(view, R.id.info);
        info2 = UiUtils.get(view, R.id.info2);
    }

    @Override
    public void setObject(Object object) {
        final SucessTxtInfo2Item data = (SucessTxtInfo2Item) object;
        info.setText(data.info);
        info2.setText(data.info2);
    }

}

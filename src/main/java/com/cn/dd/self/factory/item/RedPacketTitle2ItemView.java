/*
 * Binds a RedPacketTitle2Item by copying its info and rmb strings into matching text views that
 * prepareItemView finds once. setObject depends on that lookup having run, and it fails if handed
 * any other object type.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class RedPacketTitle2ItemView implements ItemView {

    private TextView info, rmb;

    @Override
    public void prepareItemView(View view) {
        info = UiUtils.get(view, R.id.info);
        rmb = UiUtils.get(view, R.id.rmb);
    }

    @Override
    public void setObject(Object object) {
        final RedPacketTitle2Item data = (RedPacketTitle2Item) object;
        info.setText(data.info);
        rmb.setText(data.rmb);
    }

}

/*
 * Binds a RedPacketInfoItem to its inflated row. prepareItemView looks up the two layout
 * containers and four text views once, and setObject relies on those lookups having run. setObject
 * then writes the item's four strings and picks the container backgrounds from its type.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class RedPacketInfoItemView implements ItemView {

    private TextView info, info2, info3, info4;
    private LinearLayout top, down;

    @Override
    public void prepareItemView(View view) {
        top = UiUtils.get(view, R.id.top);
        down = UiUtils.get(view, R.id.down);
        info = UiUtils.get(view, R.id.info);
        info2 = UiUtils.get(view, R.id.info2);
        info3 = UiUtils.get(view, R.id.info3);
        info4 = UiUtils.get(view, R.id.info4);
    }

    @Override
    public void setObject(Object object) {
        final RedPacketInfoItem data = (RedPacketInfoItem) object;
        info.setText(data.info);
        info2.setText(data.info2);
        info3.setText(data.info3);
        info4.setText(data.info4);
        // Type 0 uses the r1/r2 drawables and type 1 the y1/y2 drawables. Any other type leaves
        // the backgrounds the views already had, which may come from an earlier bind to a
        // different item.
        if (data.type == 0) {
            top.setBackgroundResource(R.drawable.red_packet_bg_top_r1);
            down.setBackgroundResource(R.drawable.red_packet_bg_top_r2);
        } else if (data.type == 1) {
            top.setBackgroundResource(R.drawable.red_packet_bg_top_y1);
            down.setBackgroundResource(R.drawable.red_packet_bg_top_y2);
        }
    }

}

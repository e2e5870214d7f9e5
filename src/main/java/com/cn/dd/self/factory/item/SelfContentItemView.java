/*
 * Binds a SelfContentItem. prepareItemView finds the views once and fixes info1's text size.
 * setObject then writes the four strings and makes two containers open fixed screens through App.
 * Neither click depends on the item's data.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class SelfContentItemView implements ItemView {

    private TextView info, info1, info2, info3;
    private LinearLayout ll_hold, ll_all;

    @Override
    public void prepareItemView(View view) {
        ll_hold = UiUtils.get(view, R.id.ll_hold);
        ll_all = UiUtils.get(view, R.id.ll_all);
        info = UiUtils.get(view, R.id.info);
        info1 = UiUtils.get(view, R.id.info1);
        // The size is set once here rather than on each bind. The single-argument setTextSize uses
        // scaled-pixel units, so 10 means 10sp.
        info1.setTextSize(10);
        info2 = UiUtils.get(view, R.id.info2);
        info3 = UiUtils.get(view, R.id.info3);
    }

    @Override
    public void setObject(Object object) {
        final SelfContentItem data = (SelfContentItem) object;
        info.setText(data.info);
        info1.setText(data.info1);
        info2.setText(data.info2);
        info3.setText(data.info3);
        // Listeners are replaced on every bind, and each one uses the clicked view's context to
        // start its screen.
        ll_hold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.jumpPropertyHoldActivity(view.getContext());
            }
        });
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.jumpAccountAllActivity(view.getContext());
            }
        });
    }

}

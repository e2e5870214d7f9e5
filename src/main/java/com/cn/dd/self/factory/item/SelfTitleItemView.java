/*
 * Binds a SelfTitleItem. prepareItemView finds the views and attaches fixed click actions to two
 * images, one opening base settings and the other the message center. setObject only updates the
 * title text.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class SelfTitleItemView implements ItemView {

    private ImageView img, img2;
    private TextView info;

    @Override
    public void prepareItemView(View view) {
        img = UiUtils.get(view, R.id.img);
        // Listeners are attached once during preparation, so rebinding the view to another item
        // keeps the same actions.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.jumpBaseSettingActivity(view.getContext());
            }
        });
        info = UiUtils.get(view, R.id.info);
        img2 = UiUtils.get(view, R.id.img2);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.jumpMsgCenterActivity(view.getContext());
            }
        });
    }

    @Override
    public void setObject(Object object) {
        final SelfTitleItem data = (SelfTitleItem) object;
        info.setText(data.info);
    }

}

/*
 * Binds a SelfInfoItem into an icon, a notice marker and a label, and makes the whole row open a
 * screen chosen by the label. prepareItemView must run first to find the four views.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class SelfInfoItemView implements ItemView {

    private ImageView img, notice;
    private TextView info;
    private LinearLayout layout;

    @Override
    public void prepareItemView(View view) {
        layout = UiUtils.get(view, R.id.layout);
        img = UiUtils.get(view, R.id.img);
        notice = UiUtils.get(view, R.id.notice);
        info = UiUtils.get(view, R.id.info);
    }

    @Override
    public void setObject(Object object) {
        // Hiding the marker before every bind stops a view that was bound earlier with notice 1
        // from still showing it. Only a notice value of exactly 1 turns it back on.
        notice.setVisibility(View.GONE);
        final SelfInfoItem data = (SelfInfoItem) object;
        img.setImageResource(data.img);
        if (data.notice == 1) {
            notice.setVisibility(View.VISIBLE);
        }
        info.setText(data.info);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label must match one of six fixed strings exactly. Any other label makes the
                // tap do nothing, so changing a label's text where items are built also removes
                // its navigation.
                if (data.info.equals("投资管理")) {
                    App.jumpInvestManageActivity(view.getContext());
                } else if (data.info.equals("债权转让")) {
                    App.jumpInvestDebtSwapActivity2(view.getContext());
                } else if (data.info.equals("资金明细")) {
                    App.jumpMoneyDetailActivity(view.getContext());
                } else if (data.info.equals("基本设置")) {
                    App.jumpBaseSettingActivity(view.getContext());
                } else if (data.info.equals("邀请好友")) {
                    App.jumpShareActivity(view.getContext());
                } else if (data.info.equals("红包卡券")) {
                    App.jumpRedPacketActivity(view.getContext());
                }
            }
        });
    }

}

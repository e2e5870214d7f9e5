/*
 * Binds an InvestImgTitleItem. prepareItemView resolves line, info and arraw2 once. setObject then
 * sets the caption, colours line according to typeLine, and swaps the background of info and the
 * image of arraw2 according to type.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class InvestImgTitleItemView implements ItemView {
    private View line;
    private Button info;
    private ImageView arraw2;

    @Override
    public void prepareItemView(View view) {
        line = UiUtils.get(view, R.id.line);
        info = UiUtils.get(view, R.id.info);
        arraw2 = UiUtils.get(view, R.id.arraw2);
    }

    @Override
    public void setObject(Object object) {
        final InvestImgTitleItem data = (InvestImgTitleItem) object;
        info.setText(data.info);

        // Values other than 0 and 1 set nothing, so a reused row keeps the line colour an earlier
        // item gave it.
        if (data.typeLine == 0) {
            line.setBackgroundResource(R.color.base_bg);
        } else if (data.typeLine == 1) {
            line.setBackgroundResource(R.color.font_link);
        }

        // Type 0 uses the _b pair of drawables and type 1 the _q pair. The button background and
        // the arraw2 image always change together.
        if (data.type == 0) {
            info.setBackgroundResource(R.drawable.invest_title_2_b);
            arraw2.setImageResource(R.drawable.invest_title_1_b);
        } else if (data.type == 1) {
            info.setBackgroundResource(R.drawable.invest_title_2_q);
            arraw2.setImageResource(R.drawable.invest_title_1_q);
        }
    }
}

/*
 * Binds an InvestTxtInfo2Item. prepareItemView resolves the info and info2 text views by id once,
 * and setObject, which needs that done first, copies the matching strings into them on each bind.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class InvestTxtInfo2ItemView implements ItemView {
    private TextView info;
    private TextView info2;

    @Override
    public void prepareItemView(View view) {
        info = UiUtils.get(view, R.id.info);
        info2 = UiUtils.get(view, R.id.info2);
    }

    @Override
    public void setObject(Object object) {
        // Throws ClassCastException for any other item type.
        final InvestTxtInfo2Item data = (InvestTxtInfo2Item) object;
        info.setText(data.info);
        info2.setText(data.info2);
    }
}

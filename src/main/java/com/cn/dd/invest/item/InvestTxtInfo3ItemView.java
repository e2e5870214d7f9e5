/*
 * Binds an InvestTxtInfo3Item to three text views that prepareItemView resolves by id once;
 * setObject depends on that and overwrites all three on every bind.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class InvestTxtInfo3ItemView implements ItemView {
    /**
     * The fields are declared in reverse order, but each one is bound to the id with the same
     * number in prepareItemView.
     */
    private TextView info3;
    private TextView info2;
    private TextView info1;

    @Override
    public void prepareItemView(View view) {
        info1 = UiUtils.get(view, R.id.info1);
        info2 = UiUtils.get(view, R.id.info2);
        info3 = UiUtils.get(view, R.id.info3);
    }

    @Override
    public void setObject(Object object) {
        final InvestTxtInfo3Item data = (InvestTxtInfo3Item) object;
        info1.setText(data.info1);
        info2.setText(data.info2);
        info3.setText(data.info3);
    }
}

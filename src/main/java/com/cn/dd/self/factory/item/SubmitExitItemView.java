/*
 * Wires the exit button of a SubmitExitItem row. prepareItemView finds the button, and setObject
 * attaches a click handler that passes the tapped view's context and root view to App.showExitPop.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.Button;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class SubmitExitItemView implements ItemView {

    private Button submit;

    @Override
    public void prepareItemView(View view) {
        submit = UiUtils.get(view, R.id.submit);
    }

    @Override
    public void setObject(Object object) {
        final SubmitExitItem item = (SubmitExitItem) object;
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.showExitPop(v.getContext(), v.getRootView());
            }
        });
    }
}

/*
 * Binds an InvestImgInfo3Item to a button and routes its taps. setObject sets the label and
 * installs a click listener: users without account or user info go to login, and everyone else
 * goes to a deposit detail screen chosen by type and given the item's borrowId. prepareItemView
 * must run first so that the button field is set.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.Button;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class InvestImgInfo3ItemView implements ItemView {
    private Button submit;

    @Override
    public void prepareItemView(View view) {
        submit = UiUtils.get(view, R.id.submit);
    }

    @Override
    public void setObject(Object object) {
        final InvestImgInfo3Item data = (InvestImgInfo3Item) object;
        submit.setText(data.submit);
        // A View holds one click listener, so rebinding a reused row replaces the old listener and
        // taps act on the latest item.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Constant.accountInfo and Constant.userInfo are read when the tap happens, not at
                // bind time, so logging in after the row is shown takes effect on the next tap.
                if (null == Constant.accountInfo || null == Constant.userInfo) {
                    App.jumpLoginActivity(v.getContext());
                } else {
                    // Types 0 and 3 both call jumpDetailDepositCurrentActivity, 1 calls the fixed
                    // variant and 2 the test variant.
                    if (data.type == 0) {
                        App.jumpDetailDepositCurrentActivity(v.getContext(), data.borrowId);
                    } else if (data.type == 1) {
                        App.jumpDetailDepositFixedActivity(v.getContext(), data.borrowId);
                    } else if (data.type == 2) {
                        App.jumpDetailDepositTestActivity(v.getContext(), data.borrowId);
                    } else if (data.type == 3) {
                        App.jumpDetailDepositCurrentActivity(v.getContext(), data.borrowId);
                    }
                }
            }
        });
    }
}

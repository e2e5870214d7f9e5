/*
 * Binds a list row that holds one submit button. prepareItemView looks the button up in the row
 * view and must run first, because setObject casts the row data to WithdrawBtnItem and sets a
 * click listener on that button.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.Button;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class WithdrawBtnItemView implements ItemView {
	private Button submit;
	@Override
	public void prepareItemView(View view) {
		submit = UiUtils.get(view, R.id.submit);
	}

	@Override
	public void setObject(Object object) {
		WithdrawBtnItem data = (WithdrawBtnItem) object;
		submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
	}
}

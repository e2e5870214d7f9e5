/*
 * Finds the row's single text view by id and sets it to a DebtTxtInfoItem's info string each time
 * the row is bound.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DebtTxtInfoItemView implements ItemView {
	private TextView info;

	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);
	}

	@Override
	public void setObject(Object object) {
		final DebtTxtInfoItem data = (DebtTxtInfoItem) object;
		info.setText(data.info);
	}
}

/*
 * Copies a DebtMoreTitleItem's three strings into the matching text views. Those views are found
 * by id in prepareItemView, which must run before setObject, or the fields stay null.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DebtMoreTitleItemView implements ItemView {
	private TextView info1;
	private TextView info2;
	private TextView info3;

	@Override
	public void prepareItemView(View view) {
		info1 = UiUtils.get(view, R.id.info1);
		info2 = UiUtils.get(view, R.id.info2);
		info3 = UiUtils.get(view, R.id.info3);
	}

	@Override
	public void setObject(Object object) {
		final DebtMoreTitleItem data = (DebtMoreTitleItem) object;
		info1.setText(data.info1);
		info2.setText(data.info2);
		info3.setText(data.info3);
	}
}

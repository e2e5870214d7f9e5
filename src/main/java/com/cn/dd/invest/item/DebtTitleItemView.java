/*
 * Shows a DebtTitleItem in a gd_debt_title row. prepareItemView caches the image, the four text
 * views and the button by id. setObject fills the four texts from the item's fields of the same
 * numbers.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DebtTitleItemView implements ItemView {
	private ImageView arraw;
	private TextView info1;
	private TextView info2;
	private TextView info3;
	private TextView info4;
	private Button btn;

	@Override
	public void prepareItemView(View view) {
		arraw = UiUtils.get(view, R.id.arraw);
		info1 = UiUtils.get(view, R.id.info1);
		info2 = UiUtils.get(view, R.id.info2);
		info3 = UiUtils.get(view, R.id.info3);
		info4 = UiUtils.get(view, R.id.info4);
		btn = UiUtils.get(view, R.id.btn);
	}

	@Override
	public void setObject(Object object) {
		// The cast throws ClassCastException for any object that is not a DebtTitleItem.
		final DebtTitleItem data = (DebtTitleItem) object;
		info1.setText(data.info1);
		info2.setText(data.info2);
		info3.setText(data.info3);
		info4.setText(data.info4);
	}
}

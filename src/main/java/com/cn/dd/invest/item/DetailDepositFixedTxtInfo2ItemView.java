/*
 * Shows a DetailDepositFixedTxtInfo2Item as three image and text pairs. prepareItemView finds the
 * six views by id, and setObject sets each image from its resource id and each text from the
 * string of the same number.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositFixedTxtInfo2ItemView implements ItemView {
	private ImageView img1;
	private TextView info1;
	private ImageView img2;
	private TextView info2;
	private ImageView img3;
	private TextView info3;

	@Override
	public void prepareItemView(View view) {
		img1 = UiUtils.get(view, R.id.img1);
		info1 = UiUtils.get(view, R.id.info1);
		img2 = UiUtils.get(view, R.id.img2);
		info2 = UiUtils.get(view, R.id.info2);
		img3 = UiUtils.get(view, R.id.img3);
		info3 = UiUtils.get(view, R.id.info3);
	}

	@Override
	public void setObject(Object object) {
		final DetailDepositFixedTxtInfo2Item data = (DetailDepositFixedTxtInfo2Item) object;
		// The resource ids must name drawables in this app, since setImageResource loads them
		// directly.
		img1.setImageResource(data.img1);
		info1.setText(data.info1);
		img2.setImageResource(data.img2);
		info2.setText(data.info2);
		img3.setImageResource(data.img3);
		info3.setText(data.info3);
	}
}

/*
 * Binds a group header row by putting the item's image resource and caption into the views found
 * once in prepareItemView.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositGroupItemView implements ItemView {

	private ImageView img;
	private TextView info;
	@Override
	public void prepareItemView(View view) {
		this.img=UiUtils.get(view, R.id.img);
		this.info=UiUtils.get(view, R.id.info);

	}

	@Override
	public void setObject(Object object) {
		DetailDepositGroupItem data=(DetailDepositGroupItem)object;
		// img must hold a valid drawable id; the no-argument constructor leaves it 0.
		img.setImageResource(data.img);
		info.setText(data.info);
	}

}

/*
 * Looks up the img and info children once in prepareItemView. Each setObject call then casts the
 * object to BankInfoItem and sets its drawable id and text, so setObject relies on prepareItemView
 * having run first.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

/**
 * Binder for BankInfoItem that sets its image resource and label text.
 */
public class BankInfoItemView implements ItemView {

	private ImageView img;
	private TextView info;

	@Override
	public void prepareItemView(View view) {
		img = UiUtils.get(view, R.id.img);
		info = UiUtils.get(view, R.id.info);
	}

	@Override
	public void setObject(Object object) {
		final BankInfoItem data = ((BankInfoItem) object);
		img.setImageResource(data.img);
		info.setText(data.info);
	}

}

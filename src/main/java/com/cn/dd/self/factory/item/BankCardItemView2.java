package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

/**
 * Binder for BankCardItem2 that sets its image resource and label text.
 */
public class BankCardItemView2 implements ItemView {

	private ImageView img;
	private TextView info;

	@Override
	public void prepareItemView(View paramView) {
		img = (ImageView) UiUtils.get(paramView, R.id.img);
		info = (TextView) UiUtils.get(paramView, R.id.info);
	}

	@Override
	public void setObject(Object paramObject) {
		final BankCardItem2 data = ((BankCardItem2) paramObject);
		img.setImageResource(data.img);
		info.setText(data.info);
	}

}

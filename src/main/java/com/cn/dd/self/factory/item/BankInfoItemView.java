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
	public void prepareItemView(View paramView) {
		img = (ImageView) UiUtils.get(paramView, R.id.img);
		info = (TextView) UiUtils.get(paramView, R.id.info);
	}

	@Override
	public void setObject(Object paramObject) {
		final BankInfoItem data = ((BankInfoItem) paramObject);
		img.setImageResource(data.img);
		info.setText(data.info);
	}

}

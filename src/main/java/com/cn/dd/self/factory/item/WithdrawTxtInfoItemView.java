package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

/**
 * View holder for WithdrawTxtInfoItem; prepareItemView must run before setObject.
 */
public class WithdrawTxtInfoItemView implements ItemView {
	private TextView info;
	@Override
	public void prepareItemView(View v) {
		info = UiUtils.get(v, R.id.info);
	}

	@Override
	public void setObject(Object obj) {
		WithdrawTxtInfoItem data = (WithdrawTxtInfoItem)obj;
		info.setText(data.info);
	}
}

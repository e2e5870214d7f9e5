/*
 * Binds the single-text row: prepareItemView caches the info TextView, and setObject casts the
 * object to WithdrawTxtInfoItem and shows its info string.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class WithdrawTxtInfoItemView implements ItemView {
	private TextView info;
	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);
	}

	@Override
	public void setObject(Object object) {
		WithdrawTxtInfoItem data = (WithdrawTxtInfoItem)object;
		info.setText(data.info);
	}
}

/*
 * Binds an AccountAllDesItem to its inflated row: prepareItemView caches the info TextView, and
 * setObject, which needs that cache to exist first, writes the item's text into it.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class AccountAllDesItemView implements ItemView {

	private TextView info;

	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);
	}

	@Override
	public void setObject(Object object) {
		final AccountAllDesItem data = ((AccountAllDesItem) object);
		info.setText(data.info);

	}

}

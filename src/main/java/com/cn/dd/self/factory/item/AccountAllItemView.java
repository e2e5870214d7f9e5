/*
 * Binder for AccountAllItem: prepareItemView looks up the info and info2 TextViews once per
 * inflated view, and setObject, called after it, fills them from the item.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class AccountAllItemView implements ItemView {

	private TextView info;
	private TextView info2;

	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);
		info2 = UiUtils.get(view, R.id.info2);
	}

	@Override
	public void setObject(Object object) {
		final AccountAllItem data = ((AccountAllItem) object);
		info.setText(data.info);
		info2.setText(data.info2);
	}

}

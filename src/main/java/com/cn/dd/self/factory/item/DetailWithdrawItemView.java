/*
 * Caches the info and info2 TextViews in prepareItemView. Each setObject then casts the object to
 * DetailWithdrawItem and sets both texts, so the lookups must happen first.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailWithdrawItemView implements ItemView{
	
	private TextView info;
	private TextView info2;

	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);
		info2 = UiUtils.get(view, R.id.info2);
	}

	@Override
	public void setObject(Object object) {
		final DetailWithdrawItem data = ((DetailWithdrawItem) object);
		info.setText(data.info);
		info2.setText(data.info2);
	}

}

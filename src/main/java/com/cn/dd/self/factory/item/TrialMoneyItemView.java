/*
 * prepareItemView caches four text views from the inflated cell, and setObject copies a
 * TrialMoneyItem's info1 through info4 into them. setObject dereferences those cached views, so it
 * must follow prepareItemView on the same instance.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class TrialMoneyItemView implements ItemView {

	private TextView info1;
	private TextView info2;
	private TextView info3;
	private TextView info4;
	
	@Override
	public void prepareItemView(View view) {
		info1 = UiUtils.get(view, R.id.info1);	
		info2 = UiUtils.get(view, R.id.info2);
		info3 = UiUtils.get(view, R.id.info3);
		info4 = UiUtils.get(view, R.id.info4);
	}

	@Override
	public void setObject(Object object) {
		// Only TrialMoneyItem may be bound here; the cast fails for other types.
		TrialMoneyItem data = (TrialMoneyItem) object;
		info1.setText(data.info1);	
		info2.setText(data.info2);
		info3.setText(data.info3);
		info4.setText(data.info4);
	}
	
}

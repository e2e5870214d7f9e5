/*
 * Binder for DebtSwapItem: prepareItemView finds the six TextViews by id once per inflated view.
 * Each later setObject writes the six strings in the same pairing, info1 into R.id.info1 and so
 * on.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DebtSwapItemView implements ItemView {

	private TextView info;
	private TextView info1;
	private TextView info2;
	private TextView info3;
	private TextView info4;
	private TextView info5;

	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);
		info1 = UiUtils.get(view, R.id.info1);
		info2 = UiUtils.get(view, R.id.info2);
		info3 = UiUtils.get(view, R.id.info3);
		info4 = UiUtils.get(view, R.id.info4);
		info5 = UiUtils.get(view, R.id.info5);
	}

	@Override
	public void setObject(Object object) {
		// The cast throws ClassCastException if another item type is bound to this view.
		final DebtSwapItem data = ((DebtSwapItem) object);
		info.setText(data.info);
		info1.setText(data.info1);
		info2.setText(data.info2);
		info3.setText(data.info3);
		info4.setText(data.info4);
		info5.setText(data.info5);
	}

}

/*
 * Binds a five-caption project row: the text views are looked up once when the row is prepared,
 * then filled from the matching item fields on each bind.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailInvestProjectItemView implements ItemView {

	private TextView info1,info2,info3,info4,info5;
	
	@Override
	public void prepareItemView(View view) {
		this.info1=UiUtils.get(view, R.id.info1);
		this.info2=UiUtils.get(view, R.id.info2);
		this.info3=UiUtils.get(view, R.id.info3);
		this.info4=UiUtils.get(view, R.id.info4);
		this.info5=UiUtils.get(view, R.id.info5);

	}

	@Override
	public void setObject(Object object) {
		// The object must be a DetailInvestProjectItem, or the cast throws.
		DetailInvestProjectItem data=(DetailInvestProjectItem)object;
		info1.setText(data.info1);
		info2.setText(data.info2);
		info3.setText(data.info3);
		info4.setText(data.info4);
		info5.setText(data.info5);

	}

}

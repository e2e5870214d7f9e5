/*
 * Binds a three-column record line: prepareItemView caches the text views, and setObject copies
 * info1 to info3 into them.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailInvestRecodeContentItemView implements ItemView {

	private TextView info1,info2,info3;
	@Override
	public void prepareItemView(View view) {
		this.info1=UiUtils.get(view, R.id.info1);
		this.info2=UiUtils.get(view, R.id.info2);
		this.info3=UiUtils.get(view, R.id.info3);

	}

	@Override
	public void setObject(Object object) {
		// The object must be a DetailInvestRecodeContentItem, or the cast throws.
		DetailInvestRecodeContentItem data=(DetailInvestRecodeContentItem)object;
		info1.setText(data.info1);
		info2.setText(data.info2);
		info3.setText(data.info3);

	}

}

/*
 * Binds a two-caption title row from the item's info1 and info2 fields into the text views cached
 * by prepareItemView.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailInvestRecodeTitleItemView implements ItemView {

	private TextView info1,info2;
	
	@Override
	public void prepareItemView(View view) {
		this.info1=UiUtils.get(view, R.id.info1);
		this.info2=UiUtils.get(view, R.id.info2);
	}

	@Override
	public void setObject(Object object) {
		DetailInvestRecodeTitleItem data=(DetailInvestRecodeTitleItem)object;
		info1.setText(data.info1);
		info2.setText(data.info2);
	}

}

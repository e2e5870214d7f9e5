/*
 * Looks up four text views when the row is prepared but writes nothing to them on bind.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailInvestSafeItemView implements ItemView {

	private TextView info,info1,info2,info3;
	
	@Override
	public void prepareItemView(View view) {
		this.info=UiUtils.get(view, R.id.info);
		this.info1=UiUtils.get(view, R.id.info1);
		this.info2=UiUtils.get(view, R.id.info2);
		this.info3=UiUtils.get(view, R.id.info3);

	}

	/**
	 * The texts stay as the layout defines them.
	 */
	@Override
	public void setObject(Object object) {
	}

}

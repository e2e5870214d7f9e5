/*
 * Shows an AgreeItem in a gd_agree row. prepareItemView finds the check box and the text view by
 * id, and it must run first. setObject then writes the agreement text.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class AgreeItemView implements ItemView {
	private CheckBox agree;
	private TextView agreement;

	@Override
	public void prepareItemView(View view) {
		agree = UiUtils.get(view, R.id.agree);
		agreement = UiUtils.get(view, R.id.agreement);
	}

	@Override
	public void setObject(Object object) {
		final AgreeItem data = (AgreeItem) object;
		agreement.setText(data.agreement);
	}
}

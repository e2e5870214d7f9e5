/*
 * Finds the money input field, but shows nothing from the item on bind.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.EditText;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositRmbItemView implements ItemView {

	private EditText money;

	@Override
	public void prepareItemView(View view) {
		this.money=UiUtils.get(view, R.id.money);

	}

	/**
	 * It is left empty, so the field keeps whatever the user typed or the layout set.
	 */
	@Override
	public void setObject(Object object) {
	}

}

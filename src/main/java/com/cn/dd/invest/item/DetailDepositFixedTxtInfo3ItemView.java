/*
 * Puts a DetailDepositFixedTxtInfo3Item's money string into the row's EditText.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.EditText;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositFixedTxtInfo3ItemView implements ItemView {
	private EditText money;

	@Override
	public void prepareItemView(View view) {
		money = UiUtils.get(view, R.id.money);
	}

	@Override
	public void setObject(Object object) {
		final DetailDepositFixedTxtInfo3Item data = (DetailDepositFixedTxtInfo3Item) object;
		// Nothing copies the typed text back into the item, so each bind replaces what the user
		// entered with data.money.
		money.setText(data.money);
	}
}

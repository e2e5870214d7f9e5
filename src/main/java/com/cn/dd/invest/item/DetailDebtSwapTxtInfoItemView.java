/*
 * List cell for a debt-swap detail row. prepareItemView finds the amount box and info label once
 * per created view and attaches a watcher. setObject then binds the item: its info fills the
 * label, and its activity receives the full amount text after each edit through setInfo.
 */
package com.cn.dd.invest.item;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.invest.factory.DetailInvestDebtSwapActivity;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

/**
 * Shows the available amount and passes every edit of the amount box to the activity.
 */
public class DetailDebtSwapTxtInfoItemView implements ItemView {

	private EditText money;
	private TextView info;
	private DetailDebtSwapTxtInfoItem data;

	@Override
	public void prepareItemView(View view) {
		this.money = UiUtils.get(view, R.id.money);
		this.info = UiUtils.get(view, R.id.info);
		money.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// data is null until setObject runs, so edits made before binding are dropped. The
				// cast requires data.activity to be a DetailInvestDebtSwapActivity, otherwise it
				// throws ClassCastException.
				if (data != null) {
					((DetailInvestDebtSwapActivity) data.activity).setInfo(s.toString());
				}
			}
		});
	}

	@Override
	public void setObject(Object object) {
		// The watcher reads this field at edit time, so once a recycled view is rebound, edits go
		// to the newly bound item's activity.
		data = (DetailDebtSwapTxtInfoItem) object;
		info.setText(data.info);
	}

}

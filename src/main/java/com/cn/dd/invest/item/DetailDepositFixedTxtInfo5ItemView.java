/*
 * Shows a DetailDepositFixedTxtInfo5Item's label and reports changes of its WiperSwitch. The
 * activity's OnChanged receives each new state together with the item's money.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.invest.factory.DetailDepositTestActivity;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.WiperSwitch;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositFixedTxtInfo5ItemView implements ItemView {
	private WiperSwitch wiperSwitch;
	private TextView info;

	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);
		wiperSwitch = UiUtils.get(view, R.id.wiperSwitch);
	}

	@Override
	public void setObject(Object object) {
		final DetailDepositFixedTxtInfo5Item data = (DetailDepositFixedTxtInfo5Item) object;
		info.setText(data.info);

		// data.activity must be a DetailDepositTestActivity, as the cast runs on every toggle;
		// each bind replaces the listener with one for the current item.
		wiperSwitch.setOnChangedListener(new WiperSwitch.OnChangedListener() {
			@Override
			public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {
				((DetailDepositTestActivity) data.activity).OnChanged(
						checkState, data.money);
			}
		});
	}
}

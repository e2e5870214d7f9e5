/*
 * Binds a MoneyDetail2Item to its cell. prepareItemView caches the container and its child views;
 * setObject then sets the image and three texts and installs a tap handler on the container that
 * navigates according to info0.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class MoneyDetail2ItemView implements ItemView {

	private ImageView img;
	private TextView info0;
	private TextView info1;
	private TextView info2;
	private ImageView arraw;
	private LinearLayout layout;
	
	@Override
	public void prepareItemView(View view) {
		layout = UiUtils.get(view, R.id.layout);
		img = UiUtils.get(view, R.id.img);
		info0 = UiUtils.get(view, R.id.info0);
		info1 = UiUtils.get(view, R.id.info1);
		info2 = UiUtils.get(view, R.id.info2);
		arraw = UiUtils.get(view, R.id.arraw);
	}

	@Override
	public void setObject(Object object) {
		final MoneyDetail2Item data = (MoneyDetail2Item) object;
		img.setImageResource(data.img);
		info0.setText(data.info0);
		info1.setText(data.info1);
		info2.setText(data.info2);
		
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Compares info0 exactly and case-sensitively, with the literal first, so a null
				// info0 matches nothing instead of throwing. Any other text makes the tap do
				// nothing.
				if("债转".equals(data.info0)) {
					App.jumpDebtSwapActivity(v.getContext());
				}else if("充值".equals(data.info0)) {
					App.jumpDetailRechargeActivity(v.getContext());
				}else if("提现".equals(data.info0)) {
					App.jumpDetailWithdrawActivity(v.getContext());
				}
			}
		});
	}
	
}

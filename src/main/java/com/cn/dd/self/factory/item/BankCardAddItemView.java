/*
 * Binds a BankCardAddItem: it sets the add image from its resource id and attaches a click
 * listener that calls App.jumpBankAddActivity only when the item allows it.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class BankCardAddItemView implements ItemView {

	private ImageView add;

	@Override
	public void prepareItemView(View view) {
		add = UiUtils.get(view, R.id.add);
	}

	@Override
	public void setObject(Object object) {
		final BankCardAddItem data = ((BankCardAddItem) object);
		add.setImageResource(data.add);
		// A new listener is set on each bind, so a recycled view acts on the item bound last; for
		// example, canClick true with clickIndex 2 does nothing.
		add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (data.canClick && data.clickIndex == 1) {
					App.jumpBankAddActivity(v.getContext());
				}
			}
		});
	}

}

/*
 * Binds a DialogTitleItem: it shows info and info2 and makes the info2 text a close control for
 * the item's dialog.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DialogTitleItemView implements ItemView {
	
	private TextView info;
	private TextView info2;

	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);
		info2 = UiUtils.get(view, R.id.info2);
	}

	@Override
	public void setObject(Object object) {
		final DialogTitleItem data = ((DialogTitleItem) object);
		info.setText(data.info);
		info2.setText(data.info2);
		// The listener is replaced on each bind, so a reused view dismisses the dialog of the item
		// bound last.
		info2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				data.dialog.dismiss();
			}
		});
	}

}

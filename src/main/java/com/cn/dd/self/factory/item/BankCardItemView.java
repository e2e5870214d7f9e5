/*
 * Binds a BankCardItem and makes its row selectable. A tap stores the card's name and number in
 * the shared static Constant.bankName and Constant.bankNo. It then finishes the item's activity
 * when type is "1"; any other type leaves the screen open.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class BankCardItemView implements ItemView {

	private ImageView img;
	private TextView info;
	private TextView info2;
	private LinearLayout layout;

	@Override
	public void prepareItemView(View view) {
		img = UiUtils.get(view, R.id.img);
		info = UiUtils.get(view, R.id.info);
		info2 = UiUtils.get(view, R.id.info2);
		layout = UiUtils.get(view, R.id.layout);
	}

	@Override
	public void setObject(Object object) {
		final BankCardItem data = ((BankCardItem) object);
		img.setImageResource(data.img);
		info.setText(data.bankName);
		// Shows what App.getBankNoLast returns for the number, while a tap still stores the full
		// bankNo.
		info2.setText(App.getBankNoLast(data.bankNo));
		layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Constant.bankName = data.bankName;
				Constant.bankNo = data.bankNo;
				if ("1".equals(data.type)) {
					data.activity.finish();
				}
			}
		});
	}
}

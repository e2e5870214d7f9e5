/*
 * Binds a MoneyDetailItem to its cell. prepareItemView caches the container, the image and four
 * text views. setObject relies on those cached references to set the image resource and copy info0
 * through info3 into the text views.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class MoneyDetailItemView implements ItemView {

	private ImageView img;
	private TextView info0;
	private TextView info1;
	private TextView info2;
	private TextView info3;
	private LinearLayout layout;
	
	@Override
	public void prepareItemView(View view) {
		layout = UiUtils.get(view, R.id.layout);
		img = UiUtils.get(view, R.id.img);
		info0 = UiUtils.get(view, R.id.info0);
		info1 = UiUtils.get(view, R.id.info1);
		info2 = UiUtils.get(view, R.id.info2);
		info3 = UiUtils.get(view, R.id.info3);
	}

	@Override
	public void setObject(Object object) {
		// Throws ClassCastException if any other type is passed in.
		final MoneyDetailItem data = (MoneyDetailItem) object;
		img.setImageResource(data.img);
		info0.setText(data.info0);
		info1.setText(data.info1);
		info2.setText(data.info2);
		info3.setText(data.info3);
		
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if("活期".equals(data.info0)) {
					
				}else if("定期".equals(data.info0)) {
					
				}
			}
		});
	}
	
}

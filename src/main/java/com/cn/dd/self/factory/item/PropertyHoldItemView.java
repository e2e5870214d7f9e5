/*
 * prepareItemView caches the image and two text views of a gd_property_hold cell. setObject, which
 * must come after it, sets the image from the item's resource id and the texts from info and
 * info2.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class PropertyHoldItemView implements ItemView {

	private ImageView img;
	private TextView info;
	private TextView info2;
	
	@Override
	public void prepareItemView(View view) {
		img = UiUtils.get(view, R.id.img);
		info = UiUtils.get(view, R.id.info);
		info2 = UiUtils.get(view, R.id.info2);
	}

	@Override
	public void setObject(Object object) {
		PropertyHoldItem data = (PropertyHoldItem) object;
		img.setImageResource(data.img);
		info.setText(data.info);
		info2.setText(data.info2);
	}
	
}

/*
 * Caches an image view and three text views from a gd_msg_center cell in prepareItemView.
 * setObject then copies a MsgCenterItem's info, info2 and info3 into the text views, so it must
 * follow prepareItemView.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class MsgCenterItemView implements ItemView {

	private ImageView img;
	private TextView info;
	private TextView info2;
	private TextView info3;
	
	@Override
	public void prepareItemView(View view) {
		img = UiUtils.get(view, R.id.img);
		info = UiUtils.get(view, R.id.info);
		info2 = UiUtils.get(view, R.id.info2);
		info3 = UiUtils.get(view, R.id.info3);
	}

	@Override
	public void setObject(Object object) {
		MsgCenterItem data = (MsgCenterItem) object;
		//TODO img
		info.setText(data.info);
		info2.setText(data.info2);
		info3.setText(data.info3);
	}
	
}

/*
 * prepareItemView caches the info and info1 text views once per cell, and setObject then copies a
 * LinkTxtInfoItem's two strings into them. Calling setObject first would dereference null fields.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class LinkTxtInfoItemView implements ItemView {

	private TextView info;
	private TextView info1;
	
	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);	
		info1 = UiUtils.get(view, R.id.info1);
	}

	@Override
	public void setObject(Object object) {
		LinkTxtInfoItem data = (LinkTxtInfoItem) object;
		info.setText(data.info);	
		info1.setText(data.info1);
	}
	
}

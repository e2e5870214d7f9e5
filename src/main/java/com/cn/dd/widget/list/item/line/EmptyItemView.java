/*
 * An ItemView whose two methods do nothing, for items with no data to bind.
 */
package com.cn.dd.widget.list.item.line;

import android.view.View;

import com.cn.dd.widget.list.ItemView;

public class EmptyItemView implements ItemView{

	@Override
	public void setObject(Object object) {
	}

	@Override
	public void prepareItemView(View view) {
	}
}

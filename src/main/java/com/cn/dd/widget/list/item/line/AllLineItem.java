/*
 * A list item whose view is inflated from the gd_line_all layout and which binds nothing, because
 * its item view is an EmptyItemView.
 */
package com.cn.dd.widget.list.item.line;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class AllLineItem extends Item {

	@Override
	public View newView(Context context, ViewGroup root) {
		return createCellFromXml(context, R.layout.gd_line_all, root);
	}

	@Override
	public ItemView newItemView() {
		return new EmptyItemView();
	}

}

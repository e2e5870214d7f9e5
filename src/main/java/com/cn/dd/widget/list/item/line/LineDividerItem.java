/*
 * A list item that builds a plain divider View in code rather than from a layout, sized by a
 * stored height and filled with a background color, with nothing to bind.
 */
package com.cn.dd.widget.list.item.line;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

/**
 * 分隔线;
 */
public class LineDividerItem extends Item{
	/**
	 * Stays 0 with the one-argument constructor; as an Android color int 0 is fully transparent.
	 */
	private int color = 0;
	private int height;
	
	public LineDividerItem(int height) {
		super();
		this.height = height;
	}

	public LineDividerItem(int height, int color){
		super();
		this.height = height;
		this.color = color;
	}
	
	@Override
	public View newView(Context context, ViewGroup root) {
		View view = new View(context);
		view.setMinimumWidth(1);
		// The stored height goes through UiUtils.dip2px before it becomes the minimum height.
		view.setMinimumHeight(UiUtils.dip2px(context, height));
		view.setBackgroundColor(color);
		return view;
	}

	@Override
	public ItemView newItemView() {
		return new EmptyItemView();
	}

}

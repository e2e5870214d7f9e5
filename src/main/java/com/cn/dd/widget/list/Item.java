/*
 * Base for list entries: each subclass makes its own row view and the ItemView that binds it, and
 * it may inflate rows through createCellFromXml.
 */
package com.cn.dd.widget.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Item {

	public abstract View newView(Context context, ViewGroup parent);

	public abstract ItemView newItemView();

	protected static View createCellFromXml(Context context, int layoutID,
			ViewGroup parent) {
		LayoutInflater factory = LayoutInflater.from(context);
		return factory.inflate(layoutID, parent, false);
	}
}

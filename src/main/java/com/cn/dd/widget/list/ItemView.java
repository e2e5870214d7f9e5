/*
 * Contract for binding a data object onto an item view, kept apart from how the item creates that
 * view.
 */
package com.cn.dd.widget.list;

import android.view.View;

/**
 * 当item的数据将与Widget的View和Model分开管理时， 这就用于负责数据提供者类的视图Model交互；
 */
public interface ItemView {
	/**
	 * 当item的数据将与Widget的View和Model分开管理时， 这就用于负责数据提供者类的视图Model交互；
	 */
	void setObject(Object object);

	void prepareItemView(View view);

}

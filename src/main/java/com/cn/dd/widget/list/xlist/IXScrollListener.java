/*
 * Scroll listener that adds an onXScrolling callback to the AbsListView scroll events.
 */
package com.cn.dd.widget.list.xlist;

import android.view.View;
import android.widget.AbsListView;

public interface IXScrollListener extends AbsListView.OnScrollListener {

	public void onXScrolling(View view);

}

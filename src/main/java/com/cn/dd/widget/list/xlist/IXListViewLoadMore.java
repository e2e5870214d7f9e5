/*
 * Callback XListFragment registers through setPullLoadEnable to request the next page.
 */
package com.cn.dd.widget.list.xlist;

public interface IXListViewLoadMore {

	/**
	 * 加载更多
	 */
	public void onLoadMore();

}

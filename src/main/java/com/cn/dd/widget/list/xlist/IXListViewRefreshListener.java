package com.cn.dd.widget.list.xlist;

/**
 * 
 * 刷新管理
 * 
 */
public interface IXListViewRefreshListener {

	/**
	 * 刷新
	 */
	public void onRefresh();

}

/*
 * Base for list data factories that load their data over HTTP. A subclass sends the request in req
 * with the caller's callback and turns the parsed JSON response into items in readItems. The
 * public paging fields start at 1, with hasMore true; the getters expose them, and showMore
 * reports hasMore. Unlike the parent, it asks for the empty-data message by default.
 */
package com.cn.dd.widget.list.template;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.Collection;
import java.util.List;

/**
 * xlist widget使用的基类——list数据提供者需要实现和提供的处理类；
 */
public abstract class AbstractJsonListDataFactory extends AbstractListDataFactory{
	public int currentPage = 1;
	public int currentCount = 1;
	public int totalPage = 1;
	public int totalRow = 1;
	public String pageSize = "10";
	public boolean hasMore = true;

	protected Collection<Object> mListData = null;


	/**
	 * @param callerActivity 生成对像的使用number；
	 * @param data 数据的源头；
	 */
	public AbstractJsonListDataFactory(Activity callerActivity, Collection data) {
		super(callerActivity);
		mListData = data;
	}

	/**
	 * 是否显示更多的按钮；默认是显示的；
	 */
	public boolean showMore(){
		return hasMore;
	}

	public boolean showEmptyMsg(){
		return true;
	}
	
	public boolean showErrorMsg(){
		return true;
	}

	public boolean showLoadingMsg(){
		return true;
	}
	
	public void onCancel(){
	}

	public int getCurPage(){
		return currentPage;
	}
	public int getCurrentCount(){
		return currentCount;
	}
	public int getTotalPage(){
		return totalPage;
	}
	public int getTotalRows(){
		return totalRow;
	}
		
	/**
	 * ExpandListFragment calls this with tag "1" and its own callback, then passes the success
	 * JSON to readItems and expects ExpandItem elements back.
	 */
	public abstract void req(String tag,RequestCallBack<String> reqCallBack);
	public abstract <T>List<T> readItems(JSONObject jo);
}

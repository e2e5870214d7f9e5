/*
 * Base for factories whose items are already in memory: the fragment calls readItems once while
 * building its view and sends no network request.
 */
package com.cn.dd.widget.list.template;

import android.app.Activity;

import java.util.Collection;
import java.util.List;

/**
 * xlist widget使用的基类——list数据提供者需要实现和提供的处理类；
 */
public abstract class AbstractMemListDataFactory extends AbstractListDataFactory{

	protected Collection<Object> mListData = null;


	/**
	 * @param callerActivity 生成对像的使用number；
	 * @param data 数据的源头；
	 */
	public AbstractMemListDataFactory(Activity callerActivity, Collection data) {
		super(callerActivity);
	}

	public abstract <T>List<T> readItems();
}

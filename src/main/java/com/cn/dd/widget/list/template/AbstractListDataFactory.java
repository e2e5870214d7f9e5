/*
 * Base for the data sources behind the xlist fragments. It keeps the launching Activity, which
 * startActivity goes through, and an optional request map set after construction.
 * ExpandListFragment.setInfo copies its show flags: by default no empty message, but error and
 * loading messages are shown. The paging getters return 0 unless a subclass overrides them.
 */
package com.cn.dd.widget.list.template;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

/**
 * xlist widget使用的基类——list数据提供者需要实现和提供的处理类；
 */
public abstract class AbstractListDataFactory {
	protected Activity mCallerActivity = null;
	protected Map mInitMap = null;

	/**
	 * @param callerActivity 生成对像的使用number；
	 */
	protected AbstractListDataFactory(Activity callerActivity) {
		this.mCallerActivity = callerActivity;
	}

	public void startActivity(Intent intent){
		// Needs a non-null caller Activity from the constructor.
		mCallerActivity.startActivity(intent);
	}

	public void setInitMap(Map map){
		this.mInitMap = map;
	}

	public boolean showEmptyMsg(){
		return false;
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
		return 0;
	}
	public int getTotalPage(){
		return 0;
	}
	public int getTotalRows(){
		return 0;
	}
	public int getCurrentCount(){
		return 0;
	}
}

/*
 * List row model for a web view cell: isUrl chooses between loading url and rendering content as
 * HTML. A non-null fragment lets the view drive that fragment's header as a back control.
 */
package com.cn.dd.index.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;
import com.cn.dd.widget.list.template.XListFragmentTitle;

/**
 * 网页显示
 */
public class WebItem extends Item{
	//外网url or 本地内容
	public boolean isUrl = false;
	
	//本地显示
	public String content;
	//外网url
	public String url;
	
	
	/**
	 * May be null; WebItemView then leaves the header alone.
	 */
	public XListFragmentTitle fragment;
	
	public WebItem(boolean isUrl,String url,String content,XListFragmentTitle fragment){
		this.isUrl = isUrl;
		this.content = content;
		this.url = url;
		this.fragment = fragment;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_webview, parent);
	}

	@Override
	public ItemView newItemView() {
		return new WebItemView();
	}
	
}

/*
 * Builds a one-item web page list for a channel: req asks GetAppPageList for the stored channelId,
 * and readItems takes the first page of the parsed response and wraps it in a WebItem tied to the
 * title fragment. When the host activity is a ShareActivity, it also passes that page's source
 * link, title and text on as share info.
 */
package com.cn.dd.index.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.entity.GetAppPage;
import com.cn.dd.entity.GetAppPageList;
import com.cn.dd.index.factory.item.WebItem;
import com.cn.dd.self.factory.ShareActivity;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.cn.dd.widget.list.template.XListFragmentTitle;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AppPageFactory extends AbstractJsonListDataFactory{

	private String channelId;
	
	private XListFragmentTitle fragment;
	
	public AppPageFactory(Activity activity,Collection mCollection,String channelId,XListFragmentTitle fragment) {
		super(activity,mCollection);
		this.channelId = channelId;
		this.fragment = fragment;
	}

	@Override
	public void req(String currentPage,RequestCallBack<String> httpCallBack) {
		// currentPage is not used, so every call requests the same channel data.
		GetAppPageList.req(mCallerActivity,"true",channelId,httpCallBack);
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		List<Item> items = new ArrayList<Item>();

		GetAppPageList appPageList = GetAppPageList.resp(jsonObject, null);
		
		// A null result or an empty array gives an empty list and skips the share setup; when
		// several pages come back, only index 0 is shown.
		if(appPageList != null && appPageList.getList().length > 0) {
			GetAppPage page = appPageList.getList()[0];

			items.add(new WebItem(true,page.getExternal_link_title(),page.getContent_txt(),fragment));
			
			if(mCallerActivity instanceof ShareActivity) {
				((ShareActivity)mCallerActivity).setInfo(page.getContent_source_link(), page.getContent_title(), page.getContent_txt());
			}
		}
		
		return items;
	}
	
}

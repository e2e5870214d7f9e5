/*
 * Wraps another Item so a list can give it a different layout or its own type key without changing
 * the wrapped class. newView inflates layoutId when it is set and otherwise defers to the wrapped
 * item. Binding always comes from the wrapped item's newItemView, and getData hands back the
 * wrapped item itself.
 */
package com.cn.dd.widget.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在item上套一层，将list到itemView的映射关系添加后，再自动创建item的数据提供者的视图；<br>
 * 这个当时的设计思想是：在framework时添加一个界面上的处理模块，不改变具体的业务子模块的代码，但可以对其进行改变数据提供者的
 * 视图的大小或行为；广义上得到一个添装饰装饰模式的做法；
 *
 */
public class ItemProxy extends Item implements ItemType {
	// 具体的item项的数据提供者；
	private Item item;
	/**
	 * 0 means no override layout, so newView defers to the wrapped item.
	 */
	private int layoutId = 0;
	private String type = "";

	/**
	 * Leaves item null, yet newView without a layout, getItemType and newItemView all dereference
	 * it.
	 */
	public ItemProxy() {
		super();
	}

	public ItemProxy(Item item, int layoutId, String type) {
		this.item = item;
		this.layoutId = layoutId;
		this.type = type;
	}

	public ItemProxy(Item item) {
		this(item, 0);
	}

	public ItemProxy(Item item, int layoutId) {
		this(item, layoutId, "");
	}

	@Override
	public View newView(Context context, ViewGroup root) {
		View view = null;
		if (layoutId != 0) {
			view = createCellFromXml(context, layoutId, root);
		}else{
			view = item.newView(context, root); // 使用数据提供者的接口；
		}
		return view;
	}

	@Override
	public String getItemType() {
		// Example: wrapping a com.a.Foo item with type "big" gives "com.a.Foo_proxy_big"; an empty
		// or null type gives "com.a.Foo_proxy_".
		return TextUtils.isEmpty(type) ? (item.getClass().getName() + "_proxy_") : 
			(item.getClass().getName() + "_proxy_" + type);
	}

	/**
	 * 获得封装前的item项数据提供者；
	 */
	public Item getData() {
		return this.item;
	}

	/**
	 * Even when the view came from layoutId, the wrapped item's binder is used on it.
	 */
	@Override
	public ItemView newItemView() {
		return item.newItemView();
	}

}

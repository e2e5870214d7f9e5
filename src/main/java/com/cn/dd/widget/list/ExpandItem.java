/*
 * Pairs one group item with its child items in two public fields.
 */
package com.cn.dd.widget.list;

import java.util.List;

public class ExpandItem {
	public Item groupItem;
	public List<Item> items;

	public ExpandItem(Item groupItem, List<Item> items) {
		this.groupItem = groupItem;
		this.items = items;
	}
}

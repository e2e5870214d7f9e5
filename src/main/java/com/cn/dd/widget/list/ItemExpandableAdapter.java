/*
 * Adapts groups of Items to an expandable list. Groups and their child lists sit in two parallel
 * lists, so index i pairs mGroupItems[i] with mItems[i]. Per-type counters for groups and for
 * children give each distinct type string a view type number, which is its position in the type
 * list. Views are made by the item on first use and reused through the ItemView kept as their tag,
 * and proxies are unwrapped so cells bind to the wrapped item. Changes notify the list only after
 * setNotifyOnChange(true).
 */
package com.cn.dd.widget.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ItemExpandableAdapter extends BaseExpandableListAdapter {
	/**
	 * One distinct type string and how many current groups or children carry it.
	 */
	private static class TypeInfo {
		int count;
		String type;
	}

	/**
	 * Fixed, because the list view reads the type counts once, when the adapter is set, and
	 * groups and children of new types may be added after that.
	 */
	private static final int TYPE_COUNT = 30;

	private Context mContext;
	/**
	 * False by default, so callers must call notifyDataSetChanged themselves until they enable it.
	 */
	private boolean mNotifyOnChange;
	/**
	 * Position in this list is the child view type, so entries are only appended and are dropped
	 * only by clear. The number of distinct types must stay at or below TYPE_COUNT for each
	 * position to be a valid view type.
	 */
	private List<TypeInfo> mTypes;
	private List<TypeInfo> mGroupTypes;
	private List<List<Item>> mItems;
	private List<Item> mGroupItems;

	public ItemExpandableAdapter(Context context) {
		mContext = context;
		mTypes = new ArrayList<TypeInfo>();
		mGroupTypes = new ArrayList<TypeInfo>();
		mItems = new ArrayList<List<Item>>();
		mGroupItems = new ArrayList<Item>();
	}

	private String getType(Item item) {
		// Proxies (ItemProxy, ItemDeleteProxy) report their own type, so a wrapped item does not
		// share recycled views with the bare item class or with proxies of other classes.
		return item instanceof ItemType ? ((ItemType) item).getItemType()
				: item.getClass().getName();
	}

	private TypeInfo getItemTypeInfo(Item item) {
		String type = getType(item);
		for (TypeInfo i : mTypes) {
			// Linear search where a compareTo of zero means the strings are equal; a type not seen
			// yet yields null.
			if (type.compareTo(i.type) == 0) {
				return i;
			}
		}
		return null;
	}

	private TypeInfo getGroupTypeInfo(Item item) {
		String type = getType(item);
		for (TypeInfo i : mGroupTypes) {
			if (type.compareTo(i.type) == 0) {
				return i;
			}
		}
		return null;
	}

	private void addGroup(Item item) {
		TypeInfo i = getGroupTypeInfo(item);
		if (i == null) {
			i = new TypeInfo();
			i.count = 1;
			i.type = getType(item);
			mGroupTypes.add(i);
		} else {
			i.count++;
		}
	}

	private void removeGroup(Item item) {
		TypeInfo i = getGroupTypeInfo(item);
		// The entry stays even at zero count, so the numbers of other types do not shift.
		if (i != null && i.count != 0) {
			i.count--;
		}
	}

	private void addItem(Item item) {
		TypeInfo i = getItemTypeInfo(item);
		if (i == null) {
			i = new TypeInfo();
			i.count = 1;
			i.type = getType(item);
			mTypes.add(i);
		} else {
			i.count++;
		}
	}

	private void addItems(List<Item> items) {
		for (Item item : items) {
			addItem(item);
		}
	}

	private void removeItem(Item item) {
		TypeInfo i = getItemTypeInfo(item);
		if (i != null && i.count != 0) {
			i.count--;
		}
	}

	private void removeItems(List<Item> items) {
		for (Item item : items) {
			removeItem(item);
		}
	}

	public Context getContext() {
		return mContext;
	}

	public void add(Item group, List<Item> items) {
		mGroupItems.add(group);
		mItems.add(items);
		addGroup(group);
		addItems(items);
		if (mNotifyOnChange)
			notifyDataSetChanged();
	}

	public void insert(Item group, List<Item> items, int index) {
		// index may run from 0 to the group count, and both lists take the same index so group and
		// children stay paired.
		mGroupItems.add(index, group);
		mItems.add(index, items);
		addGroup(group);
		addItems(items);
		if (mNotifyOnChange)
			notifyDataSetChanged();
	}

	public boolean remove(Item group, List<Item> items) {
		// The group and its own children list go together, at the group's index, and only when
		// that list equals the one given, so groups and children stay paired.
		int index = mGroupItems.indexOf(group);
		// List.equals compares elements in order, so a different list holding the same items in
		// the same order also matches.
		if (index != -1 && mItems.get(index).equals(items)) {
			mGroupItems.remove(index);
			mItems.remove(index);
			removeGroup(group);
			removeItems(items);
			if (mNotifyOnChange)
				notifyDataSetChanged();
			return true;
		} else {
			return false;
		}
	}

	public void clear() {
		mGroupItems.clear();
		// Type lists are emptied too, so types get new numbers in the order they are next added.
		mGroupTypes.clear();
		mItems.clear();
		mTypes.clear();
		if (mNotifyOnChange)
			notifyDataSetChanged();
	}

	public void setNotifyOnChange(boolean notifyOnChange) {
		mNotifyOnChange = notifyOnChange;
	}

	@Override
	public int getGroupCount() {
		return mGroupItems.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mItems.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mGroupItems.get(groupPosition);
	}

	@Override
	public int getGroupType(int groupPosition) {
		TypeInfo info = getGroupTypeInfo(mGroupItems.get(groupPosition));
		// Example: if groups of type A and then type B were added, a B group gets view type 1.
		return mGroupTypes.indexOf(info);
	}

	@Override
	public int getGroupTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mItems.get(groupPosition).get(childPosition);
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		TypeInfo info = getItemTypeInfo(mItems.get(groupPosition).get(
				childPosition));
		// Child types are numbered from mTypes, separately from group types.
		return mTypes.indexOf(info);
	}

	@Override
	public int getChildTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids follow the group item, so an expanded group stays expanded when groups are inserted
		// or removed before it.
		return System.identityHashCode(mGroupItems.get(groupPosition));
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are unique only within their group.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final Item item = (Item) getGroup(groupPosition);
		ItemView cell;
		if (convertView == null) {
			convertView = item.newView(mContext, null);
			cell = item.newItemView();
			cell.prepareItemView(convertView);
			convertView.setTag(cell);
		} else {
			// A reused view keeps the cell made with it, and the type numbers make the list hand
			// back only views made by an item of the same type.
			cell = (ItemView) convertView.getTag();
		}
		// Proxies are unwrapped so the cell binds to the wrapped item, matching ItemDeleteProxy,
		// whose newItemView comes from the wrapped item.
		if (item instanceof ItemProxy) {
			cell.setObject(((ItemProxy) item).getData());
		} else if (item instanceof ItemDeleteProxy) {
			cell.setObject(((ItemDeleteProxy) item).getData());
		} else {
			cell.setObject(item);
		}
		if (item instanceof ItemExpand) {
			// The item names the image view inside its row and picks the image for the current
			// expanded state.
			ImageView iv = ((ImageView) convertView
					.findViewById(((ItemExpand) item).getExpandableImgResid()));
			iv.setImageResource(((ItemExpand) item)
					.getExpandedImgResid(isExpanded));
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final Item item = (Item) getChild(groupPosition, childPosition);
		ItemView cell;
		if (convertView == null) {
			convertView = item.newView(mContext, null);
			cell = item.newItemView();
			cell.prepareItemView(convertView);
			convertView.setTag(cell);
		} else {
			cell = (ItemView) convertView.getTag();
		}
		if (item instanceof ItemProxy) {
			cell.setObject(((ItemProxy) item).getData());
		} else if (item instanceof ItemDeleteProxy) {
			cell.setObject(((ItemDeleteProxy) item).getData());
		} else {
			cell.setObject(item);
		}
		return convertView;
	}
}

/*
 * List adapter over its own list of Item objects, where each item builds its own row. A new row
 * gets its view from item.newView and a holder from item.newItemView; the holder is stored as the
 * view's tag and reused when the row is recycled. View types are keyed by ItemType.getItemType, or
 * by the item's class name when the item is not an ItemType. add, insert, remove and clear change
 * only the list, so callers must call notifyDataSetChanged themselves.
 */
package com.cn.dd.widget.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends BaseAdapter {
	/**
	 * Fixed, because later pages only notify and the list view reads the count once per
	 * setAdapter; type ids are handed out per key on first use and kept across clear.
	 */
	private static final int VIEW_TYPE_COUNT = 30;

	private Context mContext;
	private List<Item> mItems;
	private List<String> mTypes = new ArrayList<String>();

	public ItemAdapter(Context context) {
		this(context, new ArrayList<Item>());
	}

	public ItemAdapter(Context context, List<Item> items) {
		mContext = context;
		// Copies the list, so later changes to the caller's list do not reach the adapter.
		mItems = new ArrayList<Item>(items);
	}

	public Context getContext() {
		return mContext;
	}

	public void add(Item item) {
		mItems.add(item);
	}

	public void insert(Item item, int index) {
		mItems.add(index, item);
	}

	public boolean remove(Item item) {
		return mItems.remove(item);
	}

	public void remove(int position) {
		// Removes the first element equal to the item at position, which can be an earlier equal
		// element rather than this position.
		remove(getItem(position));
	}

	public int getItemIndex(Item item) {
		return mItems.indexOf(item);
	}

	public void clear() {
		mItems.clear();
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public Item getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		Item item = getItem(position);
		String key = item instanceof ItemType ? ((ItemType) item).getItemType()
				: item.getClass().getName();
		// Type ids are assigned in first-seen order; for example, keys A, B, A get types 0, 1, 0.
		// The 31st and later distinct keys get IGNORE_ITEM_VIEW_TYPE, so their rows are never
		// recycled.
		int type = mTypes.indexOf(key);
		if (type < 0) {
			type = mTypes.size();
			mTypes.add(key);
		}
		return type < VIEW_TYPE_COUNT ? type : IGNORE_ITEM_VIEW_TYPE;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item item = getItem(position);
		ItemView cell;
		if (convertView == null) {
			convertView = item.newView(mContext, parent);
			cell = item.newItemView();
			cell.prepareItemView(convertView);
			convertView.setTag(cell);
		} else {
			// A recycled view came from a row of the same view type, so its tag holder matches
			// this item's kind.
			cell = (ItemView) convertView.getTag();
		}
		// Exchange views receive the adapter and position on every bind, because a recycled view's
		// position changes.
		if (cell instanceof ItemExchangeView) {
			((ItemExchangeView) cell).setAdapterInfo(this, position);
		}
		// Proxies bind their wrapped data instead of themselves. Delete proxies also receive the
		// row view, position and adapter after binding.
		if (item instanceof ItemProxy) {
			cell.setObject(((ItemProxy) item).getData());
		} else if (item instanceof ItemDeleteProxy) {
			cell.setObject(((ItemDeleteProxy) item).getData());
			((ItemDeleteProxy) item).actionDelete(convertView, position, this);
		} else {
			cell.setObject(item);
		}
		return convertView;
	}
}

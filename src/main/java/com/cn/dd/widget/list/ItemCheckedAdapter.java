/*
 * Extends ItemAdapter with one checked flag per item, kept in a list parallel to the items. add,
 * insert and remove keep each flag at the same index as its item. getView pushes the flag into
 * cells that implement ItemCheckedView, and setChecked refreshes the list and informs the
 * listener. In single-check mode, the default, checking one item clears all others.
 */
package com.cn.dd.widget.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemCheckedAdapter extends ItemAdapter {
	public interface CheckedInfoListener {
		public void notifyCheckedInfo(List<Boolean> itemsChecked);
	}

	private CheckedInfoListener checkedInfoListener;

	public ItemCheckedAdapter(Context context) {
		this(context, new ArrayList<Item>());
	}

	private boolean singleCheck = true;

	public ItemCheckedAdapter(Context context, List<Item> items) {
		super(context, items);
		for (Item item : items) {
			mItemsChecked.add(false);
		}
	}

	/**
	 * Declared after the constructors, but field initializers run before each constructor body, so
	 * this list exists when the constructor fills it with one false per item.
	 */
	private List<Boolean> mItemsChecked = new ArrayList<Boolean>();

	public ItemCheckedAdapter(Context context, Item[] items) {
		this(context, Arrays.asList(items));
	}

	public boolean isSingleCheck() {
		return singleCheck;
	}

	public void setSingleCheck(boolean singleCheck) {
		this.singleCheck = singleCheck;
	}

	public void setChecked(int index, boolean bCheck) {
		// Example with three items in single mode: setChecked(1, true) gives false, true, false.
		// Unchecking, or any call in multi mode, changes only the given index.
		if (singleCheck && bCheck) {
			int count = mItemsChecked.size();
			for (int i = 0; i < count; i++) {
				if (i == index) {
					mItemsChecked.set(i, true);
				} else {
					mItemsChecked.set(i, false);
				}
			}
		} else {
			mItemsChecked.set(index, bCheck);
		}
		notifyDataSetChanged();
		notifyCheckedInfo();
	}

	public boolean getChecked(int index) {
		return mItemsChecked.get(index);
	}

	@Override
	public void add(Item object) {
		super.add(object);
		mItemsChecked.add(false);
	}

	@Override
	public void insert(Item object, int index) {
		super.insert(object, index);
		mItemsChecked.add(index, false);
	}

	@Override
	public boolean remove(Item object) {
		// The index is read before removal, while the item still has one, so the matching flag can
		// be dropped.
		int index = getItemIndex(object);
		boolean rst = super.remove(object);
		if (rst) {
			mItemsChecked.remove(index);
		}
		return rst;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cv = super.getView(position, convertView, parent);
		ItemView cell = (ItemView) cv.getTag();
		if (cell instanceof ItemCheckedView) {
			ItemCheckedView civ = (ItemCheckedView) cell;
			civ.setChecked(mItemsChecked.get(position));
		}
		return cv;
	}

	public CheckedInfoListener getCheckedInfoListener() {
		return checkedInfoListener;
	}

	public void setCheckedInfoListener(CheckedInfoListener checkedInfoListener) {
		this.checkedInfoListener = checkedInfoListener;
	}

	private void notifyCheckedInfo() {
		if (checkedInfoListener != null) {
			// The adapter's own flag list is passed, not a copy.
			checkedInfoListener.notifyCheckedInfo(mItemsChecked);
		}
	}
}

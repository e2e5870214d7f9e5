/*
 * Wraps an item in a row that slides sideways to reveal a delete action. newView inflates a
 * horizontal scroller and puts the wrapped item's view in a content area as wide as the screen. It
 * also snaps the scroller open or shut on release. newItemView and getData hand out the wrapped
 * item, so cells bind to it rather than to the proxy. actionDelete wires the row's delete button,
 * deferring to the wrapped item when it implements ItemDelete.
 */
package com.cn.dd.widget.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.cn.dd.R;

public class ItemDeleteProxy extends Item implements ItemType {
	private Item item;
	private String type = "";
	private int layoutId = 0;

	public ItemDeleteProxy(Item item, String type) {
		this(item, 0, type);
	}

	public ItemDeleteProxy(Item item,int layoutId, String type) {
		this.item = item;
		this.layoutId = layoutId;
		this.type = type;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		final View v;
		if (layoutId != 0) {
			v = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}else {
			v = LayoutInflater.from(context).inflate(R.layout.gd_temp_hs_delete_item, parent,
					false);
		}

		final HorizontalScrollView viewHvs = (HorizontalScrollView) v
				.findViewById(R.id.hsv);
		final View viewAction = v.findViewById(R.id.ll_action);
		LinearLayout viewContent = (LinearLayout)v.findViewById(R.id.ll_content);
		ViewGroup.LayoutParams lp = viewContent.getLayoutParams();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		// Making the content as wide as the screen keeps the action area out of sight until the
		// row is scrolled.
		lp.width = width;
		viewContent.addView(item.newView(context, parent));
		viewHvs.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					int sx = viewHvs.getScrollX();
					int actionW = viewAction.getWidth();
					// Snaps to the nearer end: with an action area 200 wide, releasing at 80
					// closes the row and releasing at 120 opens it fully.
					if (sx < actionW / 2) {
						viewHvs.smoothScrollTo(0, 0);
					} else {
						viewHvs.smoothScrollTo(actionW, 0);
					}
					return true;
				}
				// Other events return false, so the scroller still handles the drag itself.
				return false;
			}
		});
		return v;
	}

	@Override
	public ItemView newItemView() {
		return item.newItemView();
	}

	public String getItemType() {
		// A null or empty type counts as none: for class a.B, type "" gives "a.B_proxy_" and type
		// "x" gives "a.B_proxy_x".
		return TextUtils.isEmpty(type) ? item.getClass().getName()
				+ "_proxy_" : item.getClass().getName() + "_proxy_" + type;
	}

	public Item getData() {
		return item;
	}

	public View actionDelete(final View parent, final int position, final ItemAdapter adapter) {
		final View viewDelete = parent.findViewById(R.id.btn_delete);
		viewDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item instanceof ItemDelete) {
					((ItemDelete) item).delete(ItemDeleteProxy.this,viewDelete.getContext(), parent, position,adapter);
				} else {
					delete(parent, position, adapter);
				}
			}
		});
		return viewDelete;
	}

	public void delete(View parent, int position, ItemAdapter adapter){
		parent.scrollTo(0, 0);
		adapter.remove(position);
		adapter.notifyDataSetChanged();
	}
}

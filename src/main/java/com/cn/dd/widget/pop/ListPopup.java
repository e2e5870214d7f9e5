/*
 * The constructor builds a vertical column of white rows: one per PopupItem in list order, then a
 * 取消 row. It wraps the column in a focusable, full-width PopupWindow and shows it at the bottom of
 * the parent's window. Item rows call their callback with the popup window, leaving any dismissing
 * to the callback, while the cancel row only dismisses.
 */
package com.cn.dd.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.dd.R;

import java.util.List;

/**
 * Bottom popup with one row per item and a cancel row; it shows itself on construction.
 */
public class ListPopup {
	private PopupWindow popupWindow;

	public ListPopup(Context context, List<PopupItem> items, View parent) {
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(context.getResources().getColor(R.color.base_bg2));
		// Focusable lets the popup take key events such as back. Together with the background
		// drawable and outside-touchable set below, a tap outside dismisses it.
		popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		for (final PopupItem item : items) {
			// A 1-pixel top margin lets the content background show as a thin divider between item
			// rows.
			addRow(content, item.getItemname(), item.getColor(), 1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					item.getiPopupItemCallback().itemClickFunc(popupWindow);
				}
			});
		}
		// 8dp in pixels, used only as the cancel row's top margin, so a wider band of background
		// separates it from the items.
		int gap = (int) (8 * context.getResources().getDisplayMetrics().density);
		addRow(content, "取消", context.getResources().getColor(R.color.font_main), gap)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						popupWindow.dismiss();
					}
				});
		popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	private TextView addRow(LinearLayout content, String text, int color, int topMargin) {
		TextView tv = new TextView(content.getContext());
		tv.setText(text);
		tv.setTextColor(color);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundColor(Color.WHITE);
		int pad = (int) (14 * content.getResources().getDisplayMetrics().density);
		tv.setPadding(0, pad, 0, pad);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The first row gets no margin, so with an empty items list the cancel row sits flush at
		// the top.
		lp.topMargin = content.getChildCount() == 0 ? 0 : topMargin;
		content.addView(tv, lp);
		return tv;
	}
}

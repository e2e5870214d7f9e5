/*
 * Holds one popup row: its label, an ARGB colour int used directly as the text colour, and the
 * callback that ListPopup calls with its window when the row is tapped. An unset colour stays 0,
 * which is fully transparent.
 */
package com.cn.dd.widget.pop;

import com.cn.dd.entity.IPopupItemCallback;

/**
 * One row of a ListPopup: its text, text colour and click callback.
 */
public class PopupItem {
	private String itemname;
	private int color;
	private IPopupItemCallback iPopupItemCallback;

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public IPopupItemCallback getiPopupItemCallback() {
		return iPopupItemCallback;
	}

	public void setiPopupItemCallback(IPopupItemCallback iPopupItemCallback) {
		this.iPopupItemCallback = iPopupItemCallback;
	}
}

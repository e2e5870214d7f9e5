/*
 * Cell that can also show a checked state, set by ItemCheckedAdapter.
 */
package com.cn.dd.widget.list;

public interface ItemCheckedView extends ItemExchangeView {
	void setChecked(boolean  checked);
}

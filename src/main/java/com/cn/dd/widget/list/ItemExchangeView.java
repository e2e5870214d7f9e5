/*
 * Cell that is also given its adapter and its position in it.
 */
package com.cn.dd.widget.list;

import android.widget.BaseAdapter;

public interface ItemExchangeView extends ItemView {
	public void setAdapterInfo(BaseAdapter adapter, int position);
}

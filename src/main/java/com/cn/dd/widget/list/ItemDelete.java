/*
 * Lets a wrapped item replace the default delete when its row's delete button is clicked.
 */
package com.cn.dd.widget.list;

import android.content.Context;
import android.view.View;

public interface ItemDelete {
	void delete(ItemDeleteProxy itemDeleteProxy, Context context,View parent, int position,
			ItemAdapter adapter);
}

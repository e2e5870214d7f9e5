/*
 * Pushes a PropertyHoldPercentItem into the MulRoundProgressBar cached by prepareItemView,
 * assigning its public fields directly.
 */
package com.cn.dd.self.factory.item;

import android.view.View;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.MulRoundProgressBar;
import com.cn.dd.widget.list.ItemView;

public class PropertyHoldPercentItemView implements ItemView {

	private MulRoundProgressBar percent;
	
	@Override
	public void prepareItemView(View view) {
		percent = UiUtils.get(view, R.id.percent);
	}

	@Override
	public void setObject(Object object) {
		PropertyHoldPercentItem data = (PropertyHoldPercentItem) object;
		percent.info = data.info;
		percent.progress1 = data.percent;
		percent.progress2 = data.percent2;
		percent.progress3 = data.percent3;
		// Plain field writes do not redraw the view, so invalidate() is needed for the new values
		// to be drawn.
		percent.invalidate();
	}
	
}

/*
 * Binds a RedPacketInfo2Item to a gd_red_packet_info2 cell. prepareItemView caches five text views
 * once, and each setObject call overwrites all five texts, so prepareItemView must run before the
 * first setObject.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class RedPacketInfo2ItemView implements ItemView {

	private TextView info;
	private TextView info2;
	private TextView info3;
	private TextView info4;
	private TextView info5;
	
	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);	
		info2 = UiUtils.get(view, R.id.info2);
		info3 = UiUtils.get(view, R.id.info3);
		info4 = UiUtils.get(view, R.id.info4);
		info5 = UiUtils.get(view, R.id.info5);
	}

	@Override
	public void setObject(Object object) {
		// Any object other than a RedPacketInfo2Item fails this cast with ClassCastException.
		RedPacketInfo2Item data = (RedPacketInfo2Item) object;
		info.setText(data.info);	
		info2.setText(data.info2);
		info3.setText(data.info3);
		info4.setText(data.info4);
		info5.setText(data.info5);
	}
	
}

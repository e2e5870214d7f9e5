/*
 * Binds a progress row by setting a RoundProgressBar from the item's percentage string and filling
 * three captions. All views are looked up once in prepareItemView.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.RoundProgressBar;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositPercentItemView implements ItemView {

	private RoundProgressBar percnet;
	private TextView info;
	private TextView info2;
	private TextView info3;
	
	@Override
	public void prepareItemView(View view) {
		this.percnet=UiUtils.get(view, R.id.percnet);
		this.info=UiUtils.get(view, R.id.info);
		this.info2=UiUtils.get(view, R.id.info2);
		this.info3=UiUtils.get(view, R.id.info3);

	}

	@Override
	public void setObject(Object object) {
		DetailDepositPercentItem data=(DetailDepositPercentItem)object;
		// A null or non-numeric percnet makes parseFloat throw during the bind.
		this.percnet.setProgress(Float.parseFloat(data.percnet));
		this.info.setText(data.info);
		this.info2.setText(data.info2);
		this.info3.setText(data.info3);
	}

}

/*
 * Shows a DebtMoreTitle2Item. It caches the row's layout and three text views, fills the texts
 * from the item, and makes a tap on the layout open the debt swap screen for that item's transfer.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DebtMoreTitle2ItemView implements ItemView {
	private LinearLayout layout;
	private TextView info1;
	private TextView info2;
	private TextView info3;

	@Override
	public void prepareItemView(View view) {
		layout = UiUtils.get(view, R.id.layout);
		info1 = UiUtils.get(view, R.id.info1);
		info2 = UiUtils.get(view, R.id.info2);
		info3 = UiUtils.get(view, R.id.info3);
	}

	@Override
	public void setObject(Object object) {
		final DebtMoreTitle2Item data = (DebtMoreTitle2Item) object;
		info1.setText(data.info1);
		info2.setText(data.info2);
		info3.setText(data.info3);

		// Each bind installs a new listener over the old one, so a reused row opens the transfer
		// of the item it now shows, not the one it showed before.
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				App.jumpDetailInvestDebtSwapActivity(v.getContext(),
						data.transferId, data.transferMoney);
			}
		});
	}
}

/*
 * Builds radio buttons for the first two red envelopes of a DetailDepositFixedTxtInfo4Item. When
 * one is picked, the id of the matching envelope goes to the owning DetailDepositFixedActivity
 * through itemCheck. Envelopes are matched to buttons by position, so the button list and the
 * envelope array share index order.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.entity.Cashredenvelope;
import com.cn.dd.invest.factory.DetailDepositFixedActivity;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

import java.util.ArrayList;
import java.util.List;

public class DetailDepositFixedTxtInfo4ItemView implements ItemView {

	private RadioGroup radiogroup;

	@Override
	public void prepareItemView(View view) {
		radiogroup = UiUtils.get(view, R.id.radiogroup);
	}

	@Override
	public void setObject(Object object) {
		final DetailDepositFixedTxtInfo4Item data = (DetailDepositFixedTxtInfo4Item) object;
		// Position i in this list is the button made for envelope i, which is how a checked id is
		// mapped back to an envelope.
		final List<RadioButton> list = new ArrayList<RadioButton>();
		// The row may be reused, so the buttons of an earlier bind are removed before new ones are
		// added.
		radiogroup.removeAllViews();
		// With no list, a null array or an empty one, no buttons are made, but the listener below
		// is still set.
		if (data.cashredenvelopeList != null
				&& data.cashredenvelopeList.getList() != null
				&& data.cashredenvelopeList.getList().length > 0) {
			for (int i = 0; i < data.cashredenvelopeList.getList().length; i++) {
				Cashredenvelope info = data.cashredenvelopeList.getList()[i];
				// Only indices 0 and 1 get buttons: for five envelopes the loop adds two and
				// breaks at i = 2.
				if (i < 2) {

					// The label is a fixed prefix followed by the envelope amount formatted by
					// App.getRmbYuan; data.activity also serves as the buttons' Context.
					RadioButton rbt = getRadioButton(data.activity, "有可用投资红包"
							+ App.getRmbYuan(info.getAmount()), 14.0f);
					rbt.setButtonDrawable(R.drawable.radio_selector);
					rbt.setTextColor(Color.BLACK);
					radiogroup.addView(rbt);
					list.add(rbt);
				} else {
					break;
				}
			}
		}
		// A fresh list is captured on each bind, so the listener only sees the buttons of the
		// current item.
		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				for (int i = 0; i < list.size(); i++) {
					// RadioGroup gives each added child that has no id its own id, so checkedId
					// matches at most one button here.
					if (list.get(i).getId() == checkedId) {
						// data.activity must be a DetailDepositFixedActivity, or this cast throws
						// when a button is picked.
						Cashredenvelope info = data.cashredenvelopeList
								.getList()[i];
						((DetailDepositFixedActivity) data.activity).itemCheck(info
								.getId());
					}
				}
			}
		});
	}

	/**
	 * Creates an unstyled radio button; setTextSize takes the size in scaled pixels, so 14.0f
	 * follows the user's font scale.
	 */
	public static RadioButton getRadioButton(Context context,
			CharSequence text, float size) {
		RadioButton rbtn = new RadioButton(context);
		rbtn.setText(text);
		rbtn.setTextSize(size);
		return rbtn;
	}
}

/*
 * Binder for BankPickerItem rows in a checkable list. setAdapterInfo records the
 * ItemCheckedAdapter and row position, and setObject fills the row. A tap on the layout flips the
 * local checked flag and passes it to the adapter. The adapter's setChecked calls then show or
 * hide img2, and a check also sends the label and image to the activity.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemCheckedAdapter;
import com.cn.dd.widget.list.ItemCheckedView;
import com.cn.dd.widget.list.ItemView;

public class BankPickerItemView implements ItemView, ItemCheckedView {
	
	private ImageView img;
	private TextView info;
	private ImageView img2;
	private LinearLayout layout;
	private int position;
	private ItemCheckedAdapter adapter;
	private BankPickerItem data;
	/**
	 * Local toggle state; it starts false for each binder, even when the bound item has img2 true.
	 */
	private boolean checked = false;

	@Override
	public void prepareItemView(View view) {
		layout = UiUtils.get(view, R.id.layout);
		img = UiUtils.get(view, R.id.img);
		info = UiUtils.get(view, R.id.info);
		img2 = UiUtils.get(view, R.id.img2);
		layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				checked = !checked;
				adapter.setChecked(position, checked);
			}
		});
	}

	@Override
	public void setObject(Object object) {
		data = ((BankPickerItem) object);
		img.setImageResource(data.img);
		info.setText(data.info);
		if (data.img2) {
			img2.setVisibility(View.VISIBLE);
			data.activity.setInfo(data.info, data.img);
		} else {
			img2.setVisibility(View.GONE);
		}
	}

	@Override
	public void setAdapterInfo(BaseAdapter adapter, int position) {
		// The cast assumes an ItemCheckedAdapter backs the list; the click listener uses this
		// adapter, so this must run before any tap.
		this.adapter = (ItemCheckedAdapter) adapter;
		this.position = position;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		if (checked) {
			img2.setVisibility(View.VISIBLE);
			data.activity.setInfo(data.info, data.img);
		} else {
			img2.setVisibility(View.GONE);
			
		}
	}

}

/*
 * Fills the three-image, three-text row made by WithdrawImgInfoItem. prepareItemView caches the
 * six child views once per inflated row. setObject then copies each image resource id and text
 * from the item into the matching view, so prepareItemView must be called first.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class WithdrawImgInfoItemView implements ItemView {
	private ImageView img1;
	private TextView info;
	private ImageView img2;
	private TextView info2;
	private ImageView img3;
	private TextView info3;
	@Override
	public void prepareItemView(View view) {
		img1 = UiUtils.get(view, R.id.img1);
		info = UiUtils.get(view, R.id.info);
		img2 = UiUtils.get(view, R.id.img2);
		info2 = UiUtils.get(view, R.id.info2);
		img3 = UiUtils.get(view, R.id.img3);
		info3 = UiUtils.get(view, R.id.info3);
	}

	@Override
	public void setObject(Object object) {
		// WithdrawImgInfoItem.newItemView creates this view, so it expects that item type here.
		// Any other object makes the cast throw ClassCastException.
		WithdrawImgInfoItem data = (WithdrawImgInfoItem)object;
		img1.setImageResource(data.img1);
		info.setText(data.info);
		img2.setImageResource(data.img2);
		info2.setText(data.info2);
		img3.setImageResource(data.img3);
		info3.setText(data.info3);
	}
}

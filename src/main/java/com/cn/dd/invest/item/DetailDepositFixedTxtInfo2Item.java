/*
 * Holds three icon and text pairs for a row of the fixed deposit detail screen. It pairs the
 * gd_detail_deposit_fixed_txt_info2 layout with a DetailDepositFixedTxtInfo2ItemView binder.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class DetailDepositFixedTxtInfo2Item extends Item {
	/**
	 * img1, img2 and img3 are drawable resource ids, passed straight to
	 * ImageView.setImageResource. The empty constructor leaves them at zero.
	 */
	public int img1;
	public String info1;
	public int img2;
	public String info2;
	public int img3;
	public String info3;

	public DetailDepositFixedTxtInfo2Item() {
	}

	public DetailDepositFixedTxtInfo2Item(int img1, String info1, int img2,
			String info2, int img3, String info3) {
		this.img1 = img1;
		this.info1 = info1;
		this.img2 = img2;
		this.info2 = info2;
		this.img3 = img3;
		this.info3 = info3;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context,
				R.layout.gd_detail_deposit_fixed_txt_info2, parent);
	}

	@Override
	public ItemView newItemView() {
		return new DetailDepositFixedTxtInfo2ItemView();
	}

}

/*
 * Holds the data for a list row that shows three image-and-text pairs. newView inflates the
 * gd_withdraw_img_info layout for the row, and newItemView returns the WithdrawImgInfoItemView
 * that copies these public fields into that layout.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class WithdrawImgInfoItem extends Item {
	public WithdrawImgInfoItem(){
	}
	/**
	 * Each img value is later passed to ImageView.setImageResource, so it must be a resource id.
	 * The empty constructor leaves the three ints at 0 and the three strings null.
	 */
	public WithdrawImgInfoItem( int img1,String info,int img2,
			String info2,int img3,String info3) {
		this.img1 = img1;
		this.info = info;
		this.img2 = img2;
		this.info2 = info2;
		this.img3 = img3;
		this.info3 = info3;
	}
	public int img1;
	public String info;
	public int img2;
	public String info2;
	public int img3;
	public String info3;

	@Override
	public View newView(Context context, ViewGroup root) {
		return createCellFromXml(context, R.layout.gd_withdraw_img_info, root);
	}

	@Override
	public ItemView newItemView() {
		return new WithdrawImgInfoItemView();
	}

}

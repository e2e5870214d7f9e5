/*
 * Holds a label and an image resource id for one cell. newView inflates gd_link_img_info, and
 * newItemView returns the LinkImgInfoItemView that shows them and handles taps on the image.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class LinkImgInfoItem extends Item {
	
	public String info;
	public int img;
	
	
	public LinkImgInfoItem() {
	}
	
	public LinkImgInfoItem(String info, int img) {
		this.info = info;
		this.img = img;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_link_img_info, parent);
	}

	@Override
	public ItemView newItemView() {

		return new LinkImgInfoItemView();
	}

}

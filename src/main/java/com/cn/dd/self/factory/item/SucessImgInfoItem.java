/*
 * Row model with one text value for the gd_sucess_img_info layout. SucessImgInfoItemView copies
 * info into the row's text view, and the no-argument constructor leaves it null, which shows as
 * empty text.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class SucessImgInfoItem extends Item {
    public String info;

    public SucessImgInfoItem(String info) {
        this.info = info;
    }


    public SucessImgInfoItem() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_sucess_img_info, parent);
    }

    @Override
    public ItemView newItemView() {
        return new SucessImgInfoItemView();
    }
}

/*
 * Row model with one text value for the gd_sucess_txt_info layout. SucessTxtInfoItemView copies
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

public class SucessTxtInfoItem extends Item {
    public String info;

    public SucessTxtInfoItem(String info) {
        this.info = info;
    }


    public SucessTxtInfoItem() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_sucess_txt_info, parent);
    }

    @Override
    public ItemView newItemView() {
        return new SucessTxtInfoItemView();
    }
}

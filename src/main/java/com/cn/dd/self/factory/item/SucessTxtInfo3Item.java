/*
 * Row model with two strings for the gd_sucess_txt_info3 layout. SucessTxtInfo3ItemView copies
 * info and info2 into its two text views, and the no-argument constructor leaves both null, which
 * shows as empty text.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class SucessTxtInfo3Item extends Item {
    public String info;
    public String info2;

    public SucessTxtInfo3Item(String info, String info2) {
        this.info = info;
        this.info2 = info2;
    }


    public SucessTxtInfo3Item() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_sucess_txt_info3, parent);
    }

    @Override
    public ItemView newItemView() {
        return new SucessTxtInfo3ItemView();
    }
}

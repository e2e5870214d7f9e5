/*
 * Row model holding the single title text for the gd_self_title layout. SelfTitleItemView displays
 * it and adds two icon buttons whose actions do not depend on the item.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class SelfTitleItem extends Item {
    public String info;

    public SelfTitleItem(String info) {
        this.info = info;
    }


    public SelfTitleItem() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_self_title, parent);
    }

    @Override
    public ItemView newItemView() {
        return new SelfTitleItemView();
    }
}

/*
 * Row model carrying four strings for the gd_self_content layout. SelfContentItemView copies them
 * into four text views and wires the row's two tappable areas, so only the text changes from item
 * to item.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class SelfContentItem extends Item {
    public String info;
    public String info1, info2, info3;

    public SelfContentItem(String info, String info1, String info2, String info3) {
        this.info = info;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
    }


    /**
     * Leaves all four strings null, which shows as empty text when bound.
     */
    public SelfContentItem() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_self_content, parent);
    }

    @Override
    public ItemView newItemView() {
        return new SelfContentItemView();
    }
}

/*
 * Row model for the gd_self_money layout that carries no data. SelfMoneyItemView sets up both
 * buttons in prepareItemView instead of on bind.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class SelfMoneyItem extends Item {

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_self_money, parent);
    }

    @Override
    public ItemView newItemView() {
        return new SelfMoneyItemView();
    }
}

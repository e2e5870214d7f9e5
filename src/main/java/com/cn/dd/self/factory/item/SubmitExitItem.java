/*
 * Data-free row model for the gd_submit_exit layout. SubmitExitItemView wires the layout's single
 * button to show the exit popup.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class SubmitExitItem extends Item {

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_submit_exit, parent);
    }

    @Override
    public ItemView newItemView() {
        return new SubmitExitItemView();
    }
}

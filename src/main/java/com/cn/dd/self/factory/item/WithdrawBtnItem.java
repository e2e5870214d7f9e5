/*
 * Row model for the gd_withdraw_btn layout that holds one string named submit. newItemView pairs
 * it with a WithdrawBtnItemView for binding, and the no-argument constructor leaves submit null.
 */
package com.cn.dd.self.factory.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class WithdrawBtnItem extends Item {
    public String submit;

    public WithdrawBtnItem(String submit) {
        this.submit = submit;
    }


    public WithdrawBtnItem() {

    }

    public View newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.gd_withdraw_btn, parent);
    }

    @Override
    public ItemView newItemView() {
        return new WithdrawBtnItemView();
    }
}

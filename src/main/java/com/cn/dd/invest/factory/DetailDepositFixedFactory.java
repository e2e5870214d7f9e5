/*
 * Supplies the header row for the loan detail list. The list is empty while borrowInfo is null.
 * Otherwise it holds one InvestImgTitleItem titled by InvestUtils.getTitle for the bid kind, with
 * flag 1 when the bid kind is "2" and 0 for any other kind.
 */
package com.cn.dd.invest.factory;

import android.app.Activity;

import com.cn.dd.entity.BorrowInfo;
import com.cn.dd.invest.item.InvestImgTitleItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DetailDepositFixedFactory extends AbstractMemListDataFactory {
    private BorrowInfo borrowInfo;

    public DetailDepositFixedFactory(Activity caller, Collection c, BorrowInfo borrowInfo) {
        super(caller, c);
        this.borrowInfo = borrowInfo;
    }

    @Override
    public List<Item> readItems() {
        List<Item> list = new ArrayList<Item>();
        if (borrowInfo == null) {
            return list;
        }
        if ("2".equals(borrowInfo.getBidkind())) {
            list.add(new InvestImgTitleItem(InvestUtils.getTitle(borrowInfo
                    .getBidkind()), 1));
        } else {

            list.add(new InvestImgTitleItem(InvestUtils.getTitle(borrowInfo
                    .getBidkind()), 0));
        }

        return list;
    }

}

/*
 * Builds a fixed bank list from two parallel arrays, pairing each bank name with the drawable at
 * the same index. A DialogTitleItem holding the dialog comes first. Every bank row receives the
 * BankAddActivity stored by the constructor.
 */
package com.cn.dd.self.factory;

import android.app.Activity;
import android.app.Dialog;

import com.cn.dd.R;
import com.cn.dd.auth.BankAddActivity;
import com.cn.dd.self.factory.item.BankPickerItem;
import com.cn.dd.self.factory.item.DialogTitleItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the fixed bank picker that BankAddActivity shows inside a dialog, with a title row that closes it.
 */
public class BankPickerFactory extends AbstractMemListDataFactory {
	public BankAddActivity activityCall;
	public Dialog dialog;

	public BankPickerFactory(Activity activity, Collection collection,
			BankAddActivity activityCall, Dialog dialog) {
		super(activity, collection);
		this.activityCall = activityCall;
		this.dialog = dialog;
	}

	@Override
	public List<Item> readItems() {
		String[] banks = { "北京银行", "工商银行", "光大银行", "广发银行", "华夏银行", "建设银行",
				"交通银行", "民生银行", "农业银行", "浦发银行", "上海银行", "天津银行", "兴业银行", "邮政储蓄银行",
				"中国银行", "中信银行", "招商银行" };
		// resids must match banks in length and order, with 17 entries each, and index i of one
		// describing index i of the other; adding a bank means inserting into both arrays at the
		// same position, or resids[i] runs out of range.
		int[] resids = { R.drawable.bank_beijing, R.drawable.bank_icbc,
				R.drawable.bank_ceb, R.drawable.bank_cgbchina,
				R.drawable.bank_hxb, R.drawable.bank_ccb, R.drawable.bank_comm,
				R.drawable.bank_mszxyh, R.drawable.bank_abchina,
				R.drawable.bank_spdb, R.drawable.bank_shanghai,
				R.drawable.bank_tccb, R.drawable.bank_cib, R.drawable.bank_psbc,
				R.drawable.bank_boc, R.drawable.bank_cps, R.drawable.bank_cmb };

		List<Item> itemList = new ArrayList<Item>();
		itemList.add(new DialogTitleItem("选择开户行", "关闭", dialog));

		int count = banks.length;
		for (int i = 0; i < count; i++) {
			itemList.add(new BankPickerItem(resids[i], banks[i], false, activityCall));
			// Lines go only between rows, so 17 banks give 1 title, 17 bank rows and 16 lines, 34
			// items in all.
			if(i != count -1) {
				itemList.add(new DefaultLineItem());
			}
		}

		return itemList;
	}

}

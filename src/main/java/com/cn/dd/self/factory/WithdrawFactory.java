/*
 * Builds the withdrawal entry page: a three-step status row for phone binding, real-name check and
 * pay password, then a note and a withdraw button. Each step starts as done and is switched to an
 * undone icon and label based on Constant.userInfo, which must be loaded before readItems runs.
 */
package com.cn.dd.self.factory;

import android.app.Activity;
import android.content.res.Resources;

import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.self.factory.item.WithdrawBtnItem;
import com.cn.dd.self.factory.item.WithdrawImgInfoItem;
import com.cn.dd.self.factory.item.WithdrawTxtInfoItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WithdrawFactory extends AbstractMemListDataFactory {

	public WithdrawFactory(Activity activity, Collection collection) {
		super(activity, collection);
	}

	@Override
	public List<Item> readItems() {
		Resources res = mCallerActivity.getResources();
		int bg2 = res.getColor(R.color.base_bg2);

		List<Item> items = new ArrayList<Item>();

		int p_phone = R.drawable.wd_phone_yes;
		int p_real = R.drawable.wd_real_yes;
		int p_passwd = R.drawable.wd_passwd_yes;
		String tip1 = "已完成";
		String tip2 = "已完成";
		String tip3 = "已完成";

		// Pay password and phone count as done only for status "2"; any other value, null
		// included, marks them undone.
		if (!"2".equals(Constant.userInfo.getPayPwdStatus())) {
			p_passwd = R.drawable.wd_passwd_no;
			tip3 = "未完成";
		}
		// A real-name status of "-2" marks that step not done, and "-1" marks it under review.
		if("-2".equals(Constant.userInfo.getRealnameStatus()))
		{
			// Only these two values change this step; any other real-name status, null included,
			// leaves it shown as done.
			p_real = R.drawable.wd_real_no;
			tip2 = "未完成";
		}
		else if("-1".equals(Constant.userInfo.getRealnameStatus()))
		{
			p_real = R.drawable.wd_real_no;
			tip2= "审核中";
		}
		if (!"2".equals(Constant.userInfo.getPhoneStatus())) {
			p_phone = R.drawable.wd_phone_no;
			tip1 = "未完成";
		}

		// Arguments go in pairs of icon and label, ordered phone, real name, then pay password.
		items.add(new WithdrawImgInfoItem(p_phone, tip1,
				p_real, tip2, p_passwd, tip3));

		items.add(new ItemProxy(new LineDividerItem(30, bg2), 0,
				"30"));

		items.add(new WithdrawTxtInfoItem(
				"申请提现，需先绑定手机号和身份认证，以确保安全提现到您的个人账户"));

		items.add(new ItemProxy(new LineDividerItem(20, bg2), 0,
				"20"));

		items.add(new WithdrawBtnItem("提现"));

		return items;
	}

}

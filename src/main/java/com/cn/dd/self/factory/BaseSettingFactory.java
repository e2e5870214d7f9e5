/*
 * Fetches the signed-in user's profile and lays it out as the settings list, ending with a
 * SubmitExitItem between two LineDividerItem(60) spacers. req reads the user id from
 * Constant.userInfo, and readItems replaces Constant.userInfo with the freshly parsed profile. The
 * global therefore both drives the request and is refreshed by its reply, and it must hold a user
 * before the first req.
 */
package com.cn.dd.self.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.UserInfo;
import com.cn.dd.self.factory.item.BaseSettingItem;
import com.cn.dd.self.factory.item.SubmitExitItem;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemProxy;
import com.cn.dd.widget.list.item.line.DefaultLineItem;
import com.cn.dd.widget.list.item.line.LineDividerItem;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BaseSettingFactory extends AbstractJsonListDataFactory {

	public BaseSettingFactory(Activity activity, Collection collection) {
		super(activity, collection);
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		// Later reads of Constant.userInfo, including the next req here, see this newly parsed
		// object.
		Constant.userInfo = UserInfo.resp(jsonObject, "");
		List<Item> itemList = new ArrayList<Item>();
		itemList.add(new ItemProxy(new LineDividerItem(15), 0,"15"));
		String userName = Constant.userInfo.getUserRealname();
		// first ends up 1 when the name is unset and 0 otherwise, and is passed as the last
		// BaseSettingItem argument.
		int first = 0;
		// "-1" means the real name has not been set yet
		if("-1".equals(userName)) {
			userName = "未设置";
			first = 1;
		}
		itemList.add(new BaseSettingItem(R.drawable.ic_account, 0, "真实姓名", userName, first));
		itemList.add(new DefaultLineItem());
		itemList.add(new BaseSettingItem(R.drawable.phone, 0, "手机号", Constant.userInfo.getUserPhone(), 0));
		itemList.add(new DefaultLineItem());
		String status = Constant.userInfo.getRealnameStatus();
		// Status codes map as "-2" to 未认证, "-1" to 申请中, "2" to 已认证, and any other code, such as
		// "0", falls back to 未认证.
		if(status.equals("-2")) {
			status = "未认证";
		} else if(status.equals("-1")) {
			status = "申请中";
		} else if(status.equals("2")) {
			status = "已认证";
		} else {
			status = "未认证";
		}
		itemList.add(new BaseSettingItem(R.drawable.real, 0, "实名认证", status, 1));
		itemList.add(new DefaultLineItem());
		
		itemList.add(new DefaultLineItem());
		itemList.add(new BaseSettingItem(R.drawable.ic_pwd, 0, "登录密码", "修改", 1));
		itemList.add(new DefaultLineItem());
		itemList.add(new BaseSettingItem(R.drawable.ic_pwd, 0, "交易密码", "修改", 1));
		itemList.add(new DefaultLineItem());
		String desc = "绑定";
		itemList.add(new BaseSettingItem(R.drawable.card, 0, "银行卡", desc, 1));
		
		itemList.add(new ItemProxy(new LineDividerItem(60), 0, "60"));
		itemList.add(new SubmitExitItem());
		itemList.add(new ItemProxy(new LineDividerItem(60), 0, "60"));
		return itemList;
		
		
	}

	@Override
	public void req(String currentPage, RequestCallBack<String> httpCallBack) {
		UserInfo.req(mCallerActivity, Constant.userInfo.getUserId(), httpCallBack);
	}

}

/*
 * Bank card list row that can be deleted on the server. newView inflates gd_bank_card, and
 * newItemView supplies BankCardItemView. The ItemDelete hook delete() forwards to delBankCard with
 * this row's bankId. delBankCard shows a loading dialog while DelBankCard.req runs and removes the
 * row through the ItemDeleteProxy only after a successful response. BankCardItemView reads
 * activity and type when the row is tapped.
 */
package com.cn.dd.self.factory.item;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.entity.DelBankCard;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemAdapter;
import com.cn.dd.widget.list.ItemDelete;
import com.cn.dd.widget.list.ItemDeleteProxy;
import com.cn.dd.widget.list.ItemView;
import com.lidroid.xutils.exception.HttpException;

public class BankCardItem extends Item implements ItemDelete {

	public int img;
	public String bankName;
	public String bankNo;
	public String type;
	/**
	 * Activity that BankCardItemView finishes when a row with type "1" is tapped.
	 */
	public Activity activity;
	public String bankId;

	public BankCardItem() {

	}

	public BankCardItem(int img, String bankName, String bankNo, String type,
			Activity activity, String bankId) {
		this.img = img;
		this.bankName = bankName;
		this.bankNo = bankNo;
		this.type = type;
		this.activity = activity;
		this.bankId = bankId;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		return this.createCellFromXml(context, R.layout.gd_bank_card,
				parent);
	}

	@Override
	public ItemView newItemView() {
		return new BankCardItemView();
	}

	@Override
	public void delete(final ItemDeleteProxy itemDeleteProxy,
			final Context context, final View parent, final int position,
			final ItemAdapter adapter) {
		delBankCard(itemDeleteProxy, context, bankId, parent, position, adapter);
	}

	/**
	 * userBankId is a separate parameter, so a caller can delete a card other than this row's
	 * bankId; parent, position and adapter are handed unchanged to the proxy.
	 */
	public void delBankCard(final ItemDeleteProxy itemDeleteProxy,
			final Context context, String userBankId, final View parent,
			final int position, final ItemAdapter adapter) {
		// The dialog is created here but shown only in onStart, when the request begins.
		final Dialog dialog = App.createDialog(context, "加载中，请稍候...");
		DelBankCard.req(context, userBankId, new DefaultHttpCallBack() {
			@Override
			public void onStart() {
				dialog.show();
			}

			@Override
			public void failure(HttpException error, JSONObject jsonObject) {
				// Both failure paths dismiss the dialog and show the same toast, and the row stays
				// in the list.
				dialog.dismiss();
				UiUtils.showToast(context, "删除失败！");
			}

			@Override
			public void error(ErrorInfo errorObj) {
				dialog.dismiss();
				UiUtils.showToast(context, "删除失败！");
			}

			@Override
			public void success(JSONObject jsonObject, String json) {
				dialog.dismiss();
				itemDeleteProxy.delete(parent, position, adapter);
			}
		});
	}
}

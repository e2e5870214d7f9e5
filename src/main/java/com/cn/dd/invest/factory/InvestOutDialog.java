/*
 * Bottom sheet for transferring money out of a holding. It shows the holding's tender sum as the
 * amount available, lets the agreement text open the product's agreement page, and on the button
 * sends the typed amount through CurrentTransfer. req shows a progress dialog on start and
 * dismisses it in every outcome callback, before it either reports the problem or opens the
 * success screen.
 */
package com.cn.dd.invest.factory;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.BorrowInfo;
import com.cn.dd.entity.CurrentTransfer;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.UiUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.DefaultDialog;
import com.lidroid.xutils.exception.HttpException;

public class InvestOutDialog extends DefaultDialog {

	public String experienceMoney;
	public String redId;
	/**
	 * May be null; then the available amount stays unset, the agreement link does nothing and req
	 * sends nothing.
	 */
	private BorrowInfo borrowInfo;
	protected Dialog dialog;

	public InvestOutDialog(final Context context, final BorrowInfo borrowInfo) {
		super(context, Gravity.BOTTOM, R.style.shareDialogTheme);
		this.borrowInfo = borrowInfo;
		// One progress dialog, shared by every request from this sheet.
		dialog = App.createDialog(getContext(), "加载中，请稍候...");
		View popView = setContentView(context, R.layout.dialog_out);
		final CheckBox box = UiUtils.get(popView, R.id.agree);
		TextView agreement = UiUtils.get(popView, R.id.agreement);
		agreement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (borrowInfo != null)
					App.jumpUrlPageActivity(v.getContext(), "定期理财服务协议", borrowInfo.getAgreementUrl());
			}
		});

		TextView left = UiUtils.get(popView, R.id.left);
		if (borrowInfo != null)
			left.setText(App.getRmbYuan(borrowInfo.getTenderSum()));

		final EditText money = UiUtils.get(popView, R.id.money);

		Button btn = UiUtils.get(popView, R.id.btn);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap sends the box's current text as the transfer amount, together with the
				// user id, borrow id and bid kind.
				req(getContext(), money.getText().toString());
			}
		});
	}

	public void req(final Context context, final String transferMoney) {
		if (borrowInfo != null) {
			// Constant.userInfo is dereferenced here, so a user must be set before the button is
			// used.
			CurrentTransfer.req(context, Constant.userInfo.getUserId(), borrowInfo.getBorrowId(), transferMoney, borrowInfo.getBidkind(),
					new DefaultHttpCallBack() {

						@Override
						public void onStart() {
							dialog.show();
						}

						@Override
						public void failure(HttpException exception, JSONObject jsonObject) {
							dialog.dismiss();
							HttpTools.showFailure(context, exception, jsonObject);
						}

						@Override
						public void error(ErrorInfo errorObj) {
							dialog.dismiss();
							HttpTools.showErr(context, errorObj);
						}

						@Override
						public void success(JSONObject jsonObject, String json) {
							dialog.dismiss();
							// The success screen shows the amount the user typed, formatted by
							// getRmbYuan, not a value from the response.
							App.jumpSucessOutFactoryActivity(context, App.getRmbYuan(transferMoney));
						}
					});
		}
	}

}

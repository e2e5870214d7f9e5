/*
 * Bottom sheet for buying into a product. It shows the user's available balance, lets the
 * agreement text open the product's agreement page, and when the button is pressed with the
 * agreement box ticked, sends the typed amount through ToInvest. invest wraps the request in a
 * progress dialog: it is shown on start and dismissed in each of the three outcome callbacks, and
 * on success the success screen opens with the typed amount.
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
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.entity.ToInvest;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.UiUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.DefaultDialog;
import com.lidroid.xutils.exception.HttpException;

public class InvestInDialog extends DefaultDialog {

	/**
	 * Sent with the request along with redId; both stay null unless a caller sets them before the
	 * button is pressed.
	 */
	public String experienceMoney;
	public String redId;
	private BorrowInfo borrowInfo;
	protected Dialog dialog;

	public InvestInDialog(final Context context, final BorrowInfo borrowInfo) {
		super(context, Gravity.BOTTOM, R.style.shareDialogTheme);
		this.borrowInfo = borrowInfo;
		// Created once and reused for every request started from this sheet.
		dialog = App.createDialog(getContext(), "加载中，请稍候...");
		View popView = setContentView(context, R.layout.dialog_in);
		final CheckBox agree = UiUtils.get(popView, R.id.agree);
		TextView agreement = UiUtils.get(popView, R.id.agreement);
		agreement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (borrowInfo != null)
					App.jumpUrlPageActivity(v.getContext(), "定期理财服务协议", borrowInfo.getAgreementUrl());
			}
		});

		TextView left = UiUtils.get(popView, R.id.left);
		// Reads Constant.accountInfo at construction, so it must be set before this sheet is
		// built.
		left.setText(App.getRmbYuan(Constant.accountInfo.getAvailableMoney()));

		final EditText money = UiUtils.get(popView, R.id.money);

		Button btn = UiUtils.get(popView, R.id.btn);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With the box unticked the tap does nothing and shows no message.
				if (agree.isChecked()) {
					invest(getContext(), money.getText().toString());
				}
			}
		});
	}

	public void invest(final Context context, final String tederAmount) {
		// With no BorrowInfo, nothing is sent and no dialog appears.
		if (borrowInfo != null) {
			ToInvest.req(context, Constant.userInfo.getUserId(), tederAmount, borrowInfo.getBidkind(), borrowInfo.getBorrowId(), borrowInfo
					.getBorrowTimeLimit(), "", borrowInfo.getAnnualInterestRate(), borrowInfo.getBorrowSum(), redId, experienceMoney,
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
							App.jumpSucessInFactoryActivity(context, App.getRmbYuan(tederAmount));
						}
					});
		}
	}

}

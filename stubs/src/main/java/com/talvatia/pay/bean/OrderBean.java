// Stands in for the talvatia payment SDK's order holder: keeps the request bundle.
package com.talvatia.pay.bean;

import android.os.Bundle;

import com.talvatia.pay.FyPay;

public class OrderBean {
	private static final OrderBean INSTANCE = new OrderBean();
	private Bundle bundle;

	public static OrderBean getInstance() {
		return INSTANCE;
	}

	public void init(Bundle bundle) {
		this.bundle = bundle;
	}

	public boolean checkReqInfo() {
		return bundle != null;
	}

	public String getType() {
		return bundle == null ? "" : bundle.getString(FyPay.KEY_PAY_TYPE, "");
	}
}

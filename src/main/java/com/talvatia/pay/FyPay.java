/*
 * Static entry point to a payment flow shown as local HTML pages in FyWebActivity. init checks
 * whether card_setup_debit.html exists under ZipUtil's root path and runs InstallHandler's first
 * or later setup. toCardManager and pay go through a lazily created singleton. Both return
 * PAY_STATUS_UPDATE while the update flag is "2", load the bundle into the shared OrderBean, and
 * start FyWebActivity with a file URL. pay also validates the order and keeps the callback in the
 * public static fyPayCallBack.
 */
package com.talvatia.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvatia.pay.activity.FyWebActivity;
import com.talvatia.pay.bean.OrderBean;
import com.talvatia.pay.http.HttpConfig;
import com.talvatia.pay.util.InstallHandler;
import com.talvatia.pay.util.ZipUtil;

/**
 * 富有支付工具类
 * 
 * 
 */
public final class FyPay {

	/**
	 * These status codes are returned at once by toCardManager and pay. PAY_STATUS_OK only means
	 * the activity was started, not that the payment went through.
	 */
	public static final int PAY_STATUS_OK = 0;

	public static final int PAY_STATUS_PARAM_INVALID = 1;

	public static final int PAY_STATUS_CALLBACK_INVALID = 2;
	
	public static final int PAY_STATUS_UPDATE = 3;

	public static final String RSP_KEY_CODE = "rsp_key_code";

	public static final String RSP_KEY_DESC = "rsp_key_desc";

	public static final String RSP_CODE_SUCCESS = "0000";

	public static final String RSP_DESC_SUCCESS = " 支付成功";

	public static final String RSP_CODE_CANCEL = "0001";

	public static final String RSP_DESC_CANCEL = "用户取消支付";

	public static final String KEY_VERSION = "version";

	public static final String KEY_MCHNTORDERID = "mchntOrderId";

	public static final String KEY_USER_ID = "userId";

	public static final String KEY_ACC_NAME = "accname";

	public static final String KEY_CARD_NO = "cardNo";

	public static final String KEY_MOB_IN_BANK = "mobinbank";

	public static final String KEY_BANKE_CARD_TYPE = "cardType";

	public static final String KEY_BANK_NAME = "bankname";

	public static final String KEY_ID_TYPE = "idCardType";

	public static final String KEY_ID_CARD = "idcard";

	public static final String KEY_MCHNT_CD = "mchntCd";

	public static final String KEY = "key";

	public static final String KEY_ORDER_NO = "orderNo";
	
	public static final String KEY_PAY_TYPE = "payType";

	public static final String KEY_ACTUAL_MONEY = "actualMoney";

	public static final String KEY_MAC = "mac";
	
	/* instance */
	private static FyPay instance = null;
	
	/**
	 * Static, and overwritten by each pay call that passes validation, so a second payment
	 * replaces the first one's callback.
	 */
	public static FyPayCallBack fyPayCallBack;

	/**
	 * init instance
	 * 
	 */
	private synchronized static void syncInit() {
		// getInstance checks without a lock; this re-check under the class lock keeps concurrent
		// first callers from each creating an instance.
		if (instance == null) {
			instance = new FyPay();
		}
	}

	/**
	 * @return FyPay
	 */
	private static FyPay getInstance() {

		if (instance == null) {
			syncInit();
		}
		return instance;
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public static void init(Context context) {
		// Whether the debit setup page already exists on disk decides between first-time and later
		// installation handling.
		if (!ZipUtil.isExists(ZipUtil.getRootPath(context)
				+ "card_setup_debit.html")) {
			InstallHandler.firstInit(context);
		} else {
			InstallHandler.unfirstInit(context);
		}
	}

	/**
	 * 卡管理入口
	 * 
	 * @param context
	 * @param bundle
	 * @return int
	 */
	public static int toCardManager(Context context, Bundle bundle) {
		return getInstance().executeCardManager(context, bundle);
	}

	/**
	 * 卡管理执行方法
	 * 
	 * @param context
	 * @param bundle
	 * @return int
	 */
	private int executeCardManager(Context context, Bundle bundle) {

		// The update flag is checked before the bundle, so a pending update returns
		// PAY_STATUS_UPDATE even for a null bundle.
		if ("2".equals(InstallHandler.getUPDATE_FLAG())) {
			return PAY_STATUS_UPDATE;
		}
		
		if (bundle == null) {
			return PAY_STATUS_PARAM_INVALID;
		}

	    /*
	     * 初始化参数 
	     */
		OrderBean.getInstance().init(bundle);
		
		// Unlike pay, no checkReqInfo validation runs here; card management opens
		// card_manager.html with only the bundle loaded.
		Intent intent = new Intent();
		intent.setAction("com.talvatia.pay.action_pay");
		intent.putExtra("key_url", "file:///" + ZipUtil.getRootPath(context)
		    + "card_manager.html");
		intent.setClass(context, FyWebActivity.class);
		context.startActivity(intent);
		return PAY_STATUS_OK;
	}

	/**
	 * 支付入口
	 * 
	 * @param context
	 * @param bundle
	 * @param callback
	 * @return int
	 */
	public static int pay(Context context, Bundle bundle,
			FyPayCallBack callback) {
		return getInstance().executePay(context, bundle, callback);
	}

	/**
	 * 支付执行方法
	 * 
	 * @param context
	 * @param bundle
	 * @param callback
	 * @return int
	 */
	private int executePay(Context context, Bundle bundle,
			FyPayCallBack callback) {

		// Checks run in the order update, callback, bundle. For example, a null callback and a
		// null bundle return PAY_STATUS_CALLBACK_INVALID (2), not PAY_STATUS_PARAM_INVALID (1).
		if ("2".equals(InstallHandler.getUPDATE_FLAG())) {
			return PAY_STATUS_UPDATE;
		}
		
		if (callback == null) {
			return PAY_STATUS_CALLBACK_INVALID;
		}

		if (bundle == null) {
			return PAY_STATUS_PARAM_INVALID;
		}

		/*
		 * 初始化参数
		 */
		OrderBean.getInstance().init(bundle);

		/*
		 * 执行必要的参数校验
		 */
		boolean pass = OrderBean.getInstance().checkReqInfo();
		if (!pass) {
			return PAY_STATUS_PARAM_INVALID;
		}

		// The callback is stored only after validation passes, so a rejected call leaves any
		// earlier callback in place.
		fyPayCallBack = callback;

		Intent intent = new Intent();
		intent.setAction("com.talvatia.pay.action_pay");
		OrderBean.getInstance().getType();
		
		// Opens the same debit setup page whose presence init checks.
		intent.putExtra("key_url", "file:///"
				+ ZipUtil.getRootPath(context) + "card_setup_debit.html");
		intent.setClass(context, FyWebActivity.class);
		context.startActivity(intent);
		return PAY_STATUS_OK;
	}
	
	// 当前开发模式
	public static void setDev(boolean isDev) {
		// Development mode is the inverse of the release flag: setDev(true) sets release to false.
		HttpConfig.getInstance().setRelease(!isDev);
	}
}

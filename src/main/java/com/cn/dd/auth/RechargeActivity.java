/*
 * Takes a recharge amount, asks the server to open a recharge order, then hands the returned
 * merchant data, a signed digest and the user's card and identity fields to a payment SDK through
 * AppConfig storage and RequestOrder. On creation it loads the user's identity from
 * Constant.userInfo and queries bound cards, keeping the first card number in bankNo. Each onStart
 * reads back the SDK's stored result code, opens the success page when it matches, clears the
 * stored result and refreshes the balance. Replies arrive in resp, routed by the request code
 * given to getRequestCallBack: 0 for the order, 1 for cards and 2 for account info.
 */
package com.cn.dd.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.auth.rechare.BaseHelper;
import com.cn.dd.auth.rechare.Md5Algorithm;
import com.cn.dd.auth.rechare.MobileSecurePayer;
import com.cn.dd.auth.rechare.PayOrder;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.entity.AppRecharge;
import com.cn.dd.entity.RechargeResult;
import com.cn.dd.entity.SearchBank;
import com.cn.dd.entity.SearchBankList;
import com.cn.dd.fire.FireEye;
import com.cn.dd.fire.Result;
import com.cn.dd.fire.StaticPattern;
import com.cn.dd.util.Arithmetic;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.app.BaseActivity;
import com.talvatia.pay.FyPay;
import com.talvatia.pay.activity.RequestOrder;
import com.talvatia.pay.util.AppConfig;
import com.talvatia.pay.util.MD5UtilString;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.yintong.android.app.IPayService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 充值
 * 
 */
@ContentView(R.layout.activity_auth_recharge)
public class RechargeActivity extends BaseActivity {
	/**
	 * 返回码：[正常]
	 */
	public static final String RET_CODE_SUCCESS = "0000";
	/**
	 * 返回码：[处理中]
	 */
	public static final String RET_CODE_PROCESS = "2008";
	/**
	 * 请求码：[支付]
	 */
	public static final int RQF_PAY = 1;
	protected static final String TAG = "lianlian";
	/**
	 * Picks the branch of resp that handles the order reply: 0 fills the SDK fields and signature,
	 * 1 builds and signs a PayOrder and passes it to MobileSecurePayer.
	 */
	private int payType = 0;
	@ViewInject(R.id.et_rmb)
	private EditText et_rmb;
	@ViewInject(R.id.bank)
	private ImageView bank;
	@ViewInject(R.id.yue)
	private EditText yue;
	@ViewInject(R.id.btnSubmit)
	private Button btnSubmit;
	/**
	 * Identity fields are copied from Constant.userInfo in init; they go into the signature and
	 * the SDK fields, so they must be loaded before an order reply arrives.
	 */
	private String userId;
	private String userName;
	private String idCard;
	/**
	 * Number of the first bound card from the card query; it stays null until that reply arrives
	 * with at least one card.
	 */
	private String bankNo;
	private String orderNo;
	private String mchntcd;
	private String callBackUrl;
	/**
	 * Amount text captured at submit; resp uses it again for the amount in cents, and onStart
	 * passes it to the success page.
	 */
	private String money;
	private String payKey;
	public RequestOrder requestOrder;
	Integer lock = 0;
	IPayService payService = null;

	@OnClick(R.id.btnSubmit)
	public void btnSubmit(View v) {
		// 数据校验
		FireEye fireEye = new FireEye(RechargeActivity.this);
		fireEye.add(et_rmb, StaticPattern.Required.setMessage("不可为空"));

		Result result = fireEye.test();
		// Only the required-field rule is checked by FireEye; the minimum amount is tested below.
		if (result.passed) {
			// Without an ID card number the user is sent to real-name verification and no order is
			// made.
			if (TextUtils.isEmpty(idCard)) {
				App.jumpRealnameActivity(this);
				return;
			}
			money = et_rmb.getText().toString();
			if (!TextUtils.isEmpty(money)) {
				// Amounts that fail this check stop at the toast; "100" itself passes because the
				// test is >= 0.
				if (Arithmetic.sub(money, "100").doubleValue() >= 0d) {
					// 请求码 0：充值下单
					RechargeResult.req(this, Constant.userInfo.getUserId(),
							money, getRequestCallBack(this, 0));
				} else {
					UiUtils.showToast(this, "100元起投");
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(RechargeActivity.this);

		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		// The SDK and the RequestOrder are set up once here, before any order reply can call
		// requestOrder.Request().
		FyPay.init(this);
		requestOrder = new RequestOrder(this);
		userId = Constant.userInfo.getUserId();
		userName = Constant.userInfo.getUserRealname();
		idCard = Constant.userInfo.getCardNumber();
		req();
	}


	@Override
	public void req() {
		// 请求码 1：查询绑定的银行卡
		SearchBankList.req(this, Constant.userInfo.getUserId(),
				getRequestCallBack(this, 1));
	}

	/**
	 * 响应入口
	 */
	@Override
	public void resp(JSONObject jsonObject, String json, int msgType) {
		if (msgType == 0) {
			if (payType == 1) {
				// On this path the PayOrder amount comes from the input field, and the signed JSON
				// goes to MobileSecurePayer, whose result reaches mHandler under RQF_PAY.
				AppRecharge result = AppRecharge.resp(jsonObject, json);
				
				// 构造支付订单参数列表
				PayOrder order = constructGesturePayOrder(result);
				// 获取签名后的订单信息字符串
				String content4Pay = BaseHelper.toJSONString(order);
				// 调用安全支付接口
				MobileSecurePayer msp = new MobileSecurePayer();
				msp.pay(content4Pay, mHandler, RQF_PAY,
						RechargeActivity.this, true);
			} else if (payType == 0) {
				// The order reply supplies the merchant code, order id and notify URL, plus the
				// merchant key, which is used only for signing.
				RechargeResult result = RechargeResult.resp(jsonObject, json);
				mchntcd = result.getMchnt_cd();
				orderNo = result.getOrderId();
				callBackUrl = result.getRechargeNotifyUrl();
				payKey = result.getMchnt_key();
				
				// Yuan to cents: "150.5" becomes 15050; intValue drops digits past two decimals,
				// so "100.129" becomes 10012.
				String moneyInCents = String.valueOf(new BigDecimal(money).movePointRight(2).intValue()) ;
				// The digest covers a fixed pipe-joined sequence of SDK type, version, merchant,
				// order, user, cents, card, notify URL, name, ID card, ID type 0 and the key; each
				// value is also stored below, so the two lists must change together.
				String sign = MD5UtilString.MD5Encode("02|2.0|"+ mchntcd+ "|"+ orderNo+ "|"+ userId+ "|" + moneyInCents + 
						"|"+ bankNo+ "|"+ callBackUrl+ "|"+ userName+ "|"+ idCard+ "|0|"+ payKey);

				// The SDK parameters are stored under these keys before requestOrder.Request() is
				// called.
				AppConfig.setData(this, "mchnt_cd", mchntcd);
				AppConfig.setData(this, "mchnt_amt", moneyInCents);
				AppConfig.setData(this, "mchnt_url", callBackUrl);
				AppConfig.setData(this, "mchnt_bank_number", bankNo);
				AppConfig.setData(this, "mchnt_order_id", orderNo);
				AppConfig.setData(this, "mchnt_user_idcard_type", "0".toString());	// 0表示身份证
				AppConfig.setData(this, "mchnt_user_id", userId);
				AppConfig.setData(this, "mchnt_user_idnu", idCard);
				AppConfig.setData(this, "mchnt_user_name", userName);
				AppConfig.setData(this, "mchnt_sing_key", sign);
				AppConfig.setData(this, "mchnt_sdk_signtp", "MD5");
				AppConfig.setData(this, "mchnt_sdk_type", "02");
				AppConfig.setData(this, "mchnt_SDK_version", "2.0");

				// 调起富友支付
				requestOrder.Request();
			}
		} else if (msgType == 1) {
			// Only the first bound card is used; with an empty list, bankNo keeps its earlier
			// value.
			SearchBankList result = SearchBankList.resp(jsonObject, json);
			int size = result.getList().length;
			if (size > 0) {
				SearchBank bankInfo = result.getList()[0];
				bankNo = bankInfo.getBankNo();
			}
		} else {
			if (msgType == 2) {
				// The account info is kept globally in Constant.accountInfo and also shown as the
				// available balance.
				Constant.accountInfo = AccountInfo.resp(jsonObject, json);
				yue.setText(App.getRmbYuan(Constant.accountInfo
						.getAvailableMoney()));
			}
		}
	}

	@Override
	protected void onStart() {
		// onStart runs again when the SDK screen closes and reads the result it stored; this also
		// runs on the first start, before any payment.
		if (payType == 0) {
			Log.i("zls","应答码："
					+ AppConfig.getData(RechargeActivity.this, "rsp_code"));
			Log.i("zls","描述："
					+ AppConfig.getData(RechargeActivity.this, "rsp_desc"));
			Log.i("zls","发送成功请求的返回数据："
					+ AppConfig.getData(RechargeActivity.this, "sdk_data"));
			// Opens the success page with the amount and card only when the stored code equals
			// FyPay.RSP_CODE_SUCCESS.
			if (FyPay.RSP_CODE_SUCCESS.equals(AppConfig.getData(this, "rsp_code"))) {
				App.jumpSucessRechargeActivity(this, money, bankNo);
			}
			// The three stored result values are cleared right after they are read and checked.
			reset();
		}
		// 请求码 2：账户信息
		AccountInfo.req(this, Constant.userInfo.getUserId(),
				getRequestCallBack(this, 2));
		super.onStart();
	}

	/**
	 * 重置富友支付保存到本地上的数据
	 */
	private void reset() {
		AppConfig.setData(this, "rsp_code", "");
		AppConfig.setData(this, "rsp_desc", "");
		AppConfig.setData(this, "sdk_data", "");
	}

	/**
	 * 构造一个令牌支付订单信息
	 * 
	 * @return
	 */
	private PayOrder constructGesturePayOrder(AppRecharge result) {
		// Order number and order time share one 14-digit timestamp, so two orders made in the same
		// second get the same number.
		SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.getDefault());
		Date date = new Date();
		// 获取交易时间
		String timeString = dataFormat.format(date);
		// 订单初始化参数
		PayOrder order = new PayOrder();
		// 【基本信息】
		// 商户业务编码- 必填
		order.setBusi_partner("101001");
		// 商户订单号- 必填
		order.setNo_order(timeString);
		// 商户订单时间- 必填
		order.setDt_order(timeString);
		// 金额。-- 必填
		order.setMoney_order(et_rmb.getText().toString());
		// 订单中的商品名称。- 必填
		order.setName_goods("龙禧大酒店中餐厅：2-3人浪漫套餐X1");

		// 订单有效时间。单位分钟。- 选填
		order.setValid_order("100");
		// 支付方的用户ID。- 必填
		order.setUser_id("123");
		// 证件号 - 必填
		order.setId_no("110101199001010000");
		// 持卡人姓名 - 必填
		order.setAcct_name("张三");
		// 异步通知-必填
		order.setNotify_url("http://notify.example/pay/Notify.aspx");
		// 标记发起交易的客户端。必填。
		order.setFlag_modify("1");

		// 签名方法。固定为“MD5”。必填
		order.setSign_type("MD5");
		// 商户编号
		order.setOid_partner("OID_PARTNER_PLACEHOLDER");
		// 生成签名。具体生成方法参考 Md5Algorithm.java 文件。必填
		String content = BaseHelper.sortParam(order);
		// The signature covers sortParam of every field set above and is set last, so it does not
		// sign itself; a field changed after this line would not be signed.
		String sign = Md5Algorithm.getInstance().sign(content, "MD5_KEY_PLACEHOLDER");
		order.setSign(sign);
		return order;
	}

	private void buildOrder() {
	}

	/**
	 * the handler use to receive the pay result.
	 * 这里接收连连支付的支付结果
	 */
	private Handler mHandler = createHandler();

	private Handler createHandler() {
		// Created during field initialisation with the no-argument Handler constructor, so it is
		// bound to the looper of the thread that constructs the activity.
		return new Handler() {
			@Override
			public void handleMessage(Message msg) {
				String strRet = (String) msg.obj;
				switch (msg.what) {
				case RQF_PAY: {
					org.json.JSONObject objContent = BaseHelper.string2JSON(strRet);
					String retCode = objContent.optString("ret_code");
					// Code 0000 closes the loading dialog; 2008 leaves it open because the result
					// is still pending; any other code shows the message with its code and then
					// closes the dialog.
					String retMsg = objContent.optString("ret_msg");

					// 成功
					if (RET_CODE_SUCCESS.equals(retCode)) {
						dialog.dismiss();
					}
					// 处理中
					else if (RET_CODE_PROCESS.equals(retCode)) {
						// 处理中，可稍后查询交易结果
					} else {
						// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						BaseHelper
								.showDialog(
										RechargeActivity.this,
										"提示",
										retMsg
												+ "，交易状态码:"
												+ retCode,
										android.R.drawable.ic_dialog_alert);
						dialog.dismiss();
					}
				}
					break;
				}
				super.handleMessage(msg);
			}
		};
	}

}

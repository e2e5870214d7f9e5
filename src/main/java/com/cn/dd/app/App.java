/*
 * Static helpers used across the app's screens: masking of names and phone numbers, looking up a
 * bank's id and logo from its name, money formatting, a loading dialog, a temp image folder on
 * external storage, and a login flag kept in shared preferences. Most of the class is jump methods
 * that each build an Intent and start one screen. Many of them go through
 * DefaultXListAcitity.getLaunchMeIntent with a title, a factory class name and an optional map of
 * string extras, so one list host shows different content. The exit popup ties several helpers
 * together: it clears the login flag, deletes the temp folder, then ends the process.
 */
package com.cn.dd.app;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.auth.BankAddActivity;
import com.cn.dd.auth.BankAddSucessActivity;
import com.cn.dd.auth.BankListActivity;
import com.cn.dd.auth.ForgetActivity;
import com.cn.dd.auth.LoginActivity;
import com.cn.dd.auth.ModifyPasswdLoginActivity;
import com.cn.dd.auth.ModifyPasswdTradeActivity;
import com.cn.dd.auth.RealnameActivity;
import com.cn.dd.auth.RealnameSucessActivity;
import com.cn.dd.auth.RechargeActivity;
import com.cn.dd.auth.RegisterActivity;
import com.cn.dd.auth.RegisterSucessActivity;
import com.cn.dd.auth.WithdrawActivity;
import com.cn.dd.entity.IPopupItemCallback;
import com.cn.dd.index.factory.GuideFactory;
import com.cn.dd.index.factory.IndexFactory;
import com.cn.dd.index.factory.UrlPageFactory;
import com.cn.dd.invest.factory.DetailDepositCurrentActivity;
import com.cn.dd.invest.factory.DetailDepositFixedActivity;
import com.cn.dd.invest.factory.DetailDepositTestActivity;
import com.cn.dd.invest.factory.DetailInvestDebtSwapActivity;
import com.cn.dd.invest.factory.InvestDebtSwapActivity2;
import com.cn.dd.invest.factory.InvestFactory;
import com.cn.dd.self.factory.AccountAllFactory;
import com.cn.dd.self.factory.BaseSettingFactory;
import com.cn.dd.self.factory.DebtSwapActivity;
import com.cn.dd.self.factory.DetailRechargeFactory;
import com.cn.dd.self.factory.DetailWithdrawFactory;
import com.cn.dd.self.factory.InvestManageActivity;
import com.cn.dd.self.factory.LinkFactory;
import com.cn.dd.self.factory.MoneyDetailFactory;
import com.cn.dd.self.factory.MsgCenterFactory;
import com.cn.dd.self.factory.MyRedPacketFactory;
import com.cn.dd.self.factory.PropertyHoldFactory;
import com.cn.dd.self.factory.RedPacketActivity;
import com.cn.dd.self.factory.ShareActivity;
import com.cn.dd.self.factory.SucessInFactory;
import com.cn.dd.self.factory.SucessOutFactory;
import com.cn.dd.self.factory.SucessRechargeFactory;
import com.cn.dd.self.factory.SucessWithdrawFactory;
import com.cn.dd.self.factory.WithdrawFactory;
import com.cn.dd.util.Arithmetic;
import com.cn.dd.util.FileUtils;
import com.cn.dd.util.SharePerferenceUtil;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.template.DefaultXListAcitity;
import com.cn.dd.widget.list.template.XListFragmentTitle;
import com.cn.dd.widget.pop.ListPopup;
import com.cn.dd.widget.pop.PopupItem;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class App {

	public App() {
	}

	/** 字符串****************************************/
	// 替换asterisk星号即*
	public static String replace(String content) {
		// Keeps the first and last characters and turns every character between them into a star.
		// For example, "abcd" gives tmp "bc", a replacement of "**" and the result "a**d". Strings
		// shorter than two characters come back unchanged, and a null content throws
		// NullPointerException.
		if ((content.length()) >= 2) {
			String tmp = content.substring(1, content.length() - 1);
			String replacement = "";
			for (int i = 0; i < tmp.length(); i++) {
				replacement += "*";
			}
			// String.replace swaps every occurrence of the middle text, not only the one in the
			// middle. For "aaaa" the middle "aa" also matches at the start, so the result is
			// "****".
			content = content.replace(tmp, replacement);
		}
		return content;
	}

	/** 银行卡****************************************/
	// 获取银行卡尾号
	public static String getBankNoLast(String bank) {
		// The card number needs at least four characters or substring throws
		// StringIndexOutOfBoundsException. For example, "6222021234" gives "尾号1234".
		return "尾号" + bank.substring(bank.length() - 4);
	}

	// 根据银行名称得到银行ID
	public static String getBankId(String bank) {
		String id = "";
		// banks and bankIds are parallel arrays: the name at index i maps to the id at the same
		// index, so both must keep the same order and length.
		String banks[] = { "中国银行", "中国建设银行", "中国工商银行", "中国农业银行", "平安银行", "中信银行",
				"中国光大银行", "华夏银行", "招商银行", "兴业银行", "中国民生银行", "广发银行", "上海浦东发展银行",
				"中国邮政储蓄银行" };
		String bankIds[] = { "37", "38", "39", "40", "51", "55", "58", "59",
				"62", "73", "79", "99", "103", "112" };
		int count = banks.length;
		for (int i = 0; i < count; i++) {
			// Matches when the given text is contained in a listed name, so a partial name such as
			// "建设" finds 中国建设银行. The first hit wins, and a name that matches nothing leaves the
			// result empty.
			if (banks[i].contains(bank)) {
				id = bankIds[i];
				break;
			}
		}
		return id;
	}

	// 根据银行名称得到银行名称:取返银行的图片资源
	public static int getBankResid(String bank) {
		int resid = 0;
		String banks[] = { "中国银行", "中国建设银行", "中国工商银行", "中国农业银行", "平安银行", "中信银行",
				"中国光大银行", "华夏银行", "招商银行", "兴业银行", "中国民生银行", "广发银行", "上海浦东发展银行",
				"中国邮政储蓄银行" };
		// bankResids lines up index by index with banks, the same way getBankId pairs names with
		// ids.
		int bankResids[] = { R.drawable.bank_boc, R.drawable.bank_ccb,
				R.drawable.bank_icbc, R.drawable.bank_abchina,
				R.drawable.bank_safe, R.drawable.bank_cps, R.drawable.bank_ceb,
				R.drawable.bank_hxb, R.drawable.bank_cmb, R.drawable.bank_cib,
				R.drawable.bank_mszxyh, R.drawable.bank_cgbchina,
				R.drawable.bank_spdb, R.drawable.bank_psbc };
		String bankIds[] = { "37", "38", "39", "40", "51", "55", "58", "59", "62",
				"73", "79", "99", "103", "112" };
		int count = banks.length;
		// Uses the same containment match as getBankId. If nothing matches, resid stays 0, which
		// is not a usable drawable id, so callers should check for it before setting an image.
		for (int i = 0; i < count; i++) {
			if (banks[i].contains(bank)) {
				resid = bankResids[i];
				break;
			}
		}
		return resid;
	}

	/** 金额****************************************/
	// 取金额保持两位小数
	public static String getRmb(String rmb) {

		// The pattern groups thousands with commas and always shows two decimals, so 1234.5 is
		// shown as "1,234.50". getRmbYuan and getRmbSymbol both build on this result.
		return Arithmetic.format("#,##0.00", rmb);
	}

	// 取金额保持两位小数并且加单位:元
	public static String getRmbYuan(String rmb) {
		return getRmb(rmb) + "元";
	}

	// 取金额保持两位小数并且加单位:人民币符号
	public static String getRmbSymbol(String rmb) {
		return "¥" + getRmb(rmb);
	}

	/**
	 * 退出app
	 * 
	 * @param context
	 * @param view
	 *            void
	 */
	public static void showExitPop(final Context context, View view) {

		// The popup holds a single item. ListPopup gets the item list together with the anchor
		// view it is shown against.
		List<PopupItem> pilist = new ArrayList<PopupItem>();
		PopupItem exitItem = new PopupItem();
		exitItem.setItemname("退出");
		exitItem.setColor(context.getResources().getColor(R.color.font_link));
		exitItem.setiPopupItemCallback(new IPopupItemCallback() {

			@Override
			public void itemClickFunc(PopupWindow popupWindow) {
				// Order matters here: the login flag is cleared and the temp images are deleted
				// before System.exit, because nothing after exit runs.
				App.logout(context);
				App.deleteTempPath();
				System.exit(0);
			}
		});

		pilist.add(exitItem);

		new ListPopup(context, pilist, view);
	}

	/**
	 * On API levels above 7 it moves the user to the home screen with a new-task intent and then
	 * kills the process. On older levels it only asks ActivityManager to kill this package's
	 * background processes.
	 */
	public static void exit(Context context) {
		if (Build.VERSION.SDK_INT > 7) {
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(startMain);
			System.exit(0);
		} else {// android2.1
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			am.killBackgroundProcesses(context.getPackageName());
		}
	}

	/**
	 * 获取当前时间
	 * 
	 * @return String
	 */
	public static String getTime() {
		// A new formatter is made on each call, so no SimpleDateFormat, which is not thread-safe,
		// is shared. Hours use the 24-hour HH field and the device's default time zone.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return df.format(new Date());
	}

	/**
	 * 创建对话框
	 * 
	 * @param context
	 * @return Dialog
	 */
	public static Dialog createDialog(Context context, String msg) {
		// The caller must still call show(). The dialog can be cancelled with back, and the window
		// background is made transparent so only loading_layout shows.
		Dialog dialog = new Dialog(context, R.style.loading_dialog);
		dialog.setContentView(R.layout.loading_layout);
		dialog.setCancelable(true);
		// 设置透明度
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);

		// loading_layout must contain a view with id tv_msg; otherwise findViewById returns null
		// and setText throws.
		TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
		tv_msg.setText(msg);

		return dialog;

	}

	/**
	 * 返回临时图片下载路径，没有目录则自动创建
	 * 
	 * @return String
	 */
	public static String getTempPath() {
		// The folder is dd/tempimage under the external storage root. mkdirs runs on every call so
		// callers always get a directory that exists, which means deleteTempPath creates the
		// folder just before it deletes it.
		String path = Environment.getExternalStorageDirectory().toString()
				+ File.separator + "dd" + File.separator + "tempimage";
		FileUtils.mkdirs(path);
		return path;
	}

	/**
	 * 删除所有的图片
	 * 
	 * @return void
	 */
	public static void deleteTempPath() {
		FileUtils.deleteDirectory(getTempPath());
	}

	/**
	 * 得到隐藏手机号中间四位数
	 * 
	 * @param userPhone
	 * @return
	 */
	public static String getPhone(String userPhone) {
		// Stars indices 3 to 6, so "13812345678" becomes "138****5678". A number shorter than
		// seven characters only has the positions it has starred, and null or empty input returns
		// "".
		if (!TextUtils.isEmpty(userPhone)) {
			StringBuffer sb = new StringBuffer(userPhone);
			int len = sb.length();
			for (int i = 0; i < len; i++) {
				if (i >= 3 && i <= 6) {
					sb.setCharAt(i, '*');
				}
			}
			return sb.toString();
		}
		return "";
	}

	// 登录
	// 清楚用户信息
	public static void clearUserInfo(Context context) {
		// Two preference files are involved. USER_INFO holds the saved name, password and remember
		// flag, and APP_INFO holds LOGIN_STATE, which getLoginState reads. This method resets
		// both, while logout only drops LOGIN_STATE and keeps the remembered credentials.
		SharePerferenceUtil perferenceUtil = SharePerferenceUtil.getInstance(
				context, Constant.USER_INFO);
		perferenceUtil.setStringValue(Constant.USER_NAME, "");
		perferenceUtil.setStringValue(Constant.USER_PWD, "");
		perferenceUtil.setBooleanValue(Constant.USER_REMEMBER, false);
		SharePerferenceUtil.getInstance(context, Constant.APP_INFO).setBooleanValue(Constant.LOGIN_STATE, false);
	}

	// 保存用户信息
	public static void saveUserInfo(Context context, String userName,
			String pwd) {
		// Mirror of clearUserInfo: it writes the credentials, sets the remember flag to true and
		// marks the user as logged in within APP_INFO.
		SharePerferenceUtil perferenceUtil = SharePerferenceUtil.getInstance(
				context, Constant.USER_INFO);
		perferenceUtil.setStringValue(Constant.USER_NAME, userName);
		perferenceUtil.setStringValue(Constant.USER_PWD, pwd);
		perferenceUtil.setBooleanValue(Constant.USER_REMEMBER, true);
		SharePerferenceUtil.getInstance(context, Constant.APP_INFO).setBooleanValue(Constant.LOGIN_STATE, true);
	}

	// 是否登陆
	public static boolean getLoginState(Context context) {
		SharePerferenceUtil perferenceUtil = SharePerferenceUtil.getInstance(
				context, Constant.APP_INFO);

		// A flag that was never written reads as false, so a fresh install counts as logged out.
		return perferenceUtil.getBooleanValue(Constant.LOGIN_STATE, false);
	}

	// 退出
	public static void logout(Context context) {

		SharePerferenceUtil perferenceUtil = SharePerferenceUtil.getInstance(
				context, Constant.APP_INFO);

		perferenceUtil.setBooleanValue(Constant.LOGIN_STATE, false);
	}

	public static void jumpLoginActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, LoginActivity.class);
		context.startActivity(intent);
	}

	/**
	 * The tab index travels under the key "Index"; MainActivity has to read the same key.
	 */
	public static void jumpMainActivity(Context context, int index) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("Index", index);
		intent.putExtras(bundle);
		intent.setClass(context, MainActivity.class);
		context.startActivity(intent);
	}

	public static void jumpModifyPasswdTradeActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, ModifyPasswdTradeActivity.class);
		context.startActivity(intent);
	}

	public static void jumpModifyPasswdLoginActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, ModifyPasswdLoginActivity.class);
		context.startActivity(intent);
	}

	public static void jumpRegisterActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, RegisterActivity.class);
		context.startActivity(intent);
	}

	public static void jumpForgetActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, ForgetActivity.class);
		context.startActivity(intent);
	}

	public static void jumpRegisterSucessActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, RegisterSucessActivity.class);
		context.startActivity(intent);
	}

	public static void jumpRealnameActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, RealnameActivity.class);
		context.startActivity(intent);
	}

	public static void jumpRealnameSucessActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, RealnameSucessActivity.class);
		context.startActivity(intent);
	}

	public static void jumpBankAddActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, BankAddActivity.class);
		context.startActivity(intent);
	}

	public static void jumpBankAddSucessActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, BankAddSucessActivity.class);
		context.startActivity(intent);
	}

	public static void jumpBaseSettingActivity(Context context) {
		// Only delegates, so both names open the same settings list.
		jumpBaseSettingFactoryActivity(context);
	}

	public static void jumpBaseSettingFactoryActivity(Context context) {
		// The title and the factory class name decide what the shared list host shows, and
		// XListFragmentTitle is the fragment class it hosts. The map argument for extras is null
		// here.
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "基本设置",
				null, BaseSettingFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpPropertyHoldActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "持有资产",
				null, PropertyHoldFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpAccountAllActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "账户总额",
				null, AccountAllFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpMsgCenterActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "消息中心",
				null, MsgCenterFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpMoneyDetailActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "资金明细",
				null, MoneyDetailFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpDetailWithdrawActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "提现明细",
				null, DetailWithdrawFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpDetailRechargeActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "充值明细",
				null, DetailRechargeFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpSucessInFactoryActivity(Context context, String money) {
		// The amount is passed in the extras map under "money", which SucessInFactory has to read
		// by that key.
		Map<String, String> map = new HashMap<String, String>();
		map.put("money", money);
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "转入成功",
				null, SucessInFactory.class.getName(), null, map,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpSucessOutFactoryActivity(Context context,
			String money) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("money", money);
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "转出成功",
				null, SucessOutFactory.class.getName(), null, map,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpSucessRechargeActivity(Context context,
			String money, String bank) {
		// Both "money" and "bank" go in the map, and the receiving factory reads them by these
		// exact keys.
		Map<String, String> map = new HashMap<String, String>();
		map.put("money", money);
		map.put("bank", bank);
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "充值成功",
				null, SucessRechargeFactory.class.getName(), null, map,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpLinkFactoryActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "客服中心",
				null, LinkFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpSucessWithdrawActivity(Context context,
			String money, String bank) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("money", money);
		map.put("bank", bank);
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "提现成功",
				null, SucessWithdrawFactory.class.getName(), null, map,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpWithdrawActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "提现",
				null, WithdrawFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpMyRedPacketActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "我的红包",
				null, MyRedPacketFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpInvestManageActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, InvestManageActivity.class);
		context.startActivity(intent);
	}

	public static void jumpDebtSwapActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, DebtSwapActivity.class);
		context.startActivity(intent);
	}

	public static void jumpRechargeActivity(Context context) {
		// Reads the user status cached in Constant.userInfo, which must already be set (for
		// example after login), or this throws NullPointerException. Status "-2" shows a toast and
		// opens real-name verification, "-1" only shows a toast, and "2" opens recharge. Any other
		// value does nothing at all.
		String realnameStatus = Constant.userInfo.getRealnameStatus();
		if (realnameStatus.equals("-2")) {//未实名认证
			UiUtils.showToast(context, "请先进行实名认证！");
			jumpRealnameActivity(context);
		} else if (realnameStatus.equals("-1")) {//实名认证中
			UiUtils.showToast(context, "实名认证正在申请中，通过后才能进行充值操作。。。");	
		} else if (realnameStatus.equals("2")) {
			Intent intent = new Intent();
			intent.setClass(context, RechargeActivity.class);
			context.startActivity(intent);	
		}
	}

	public static void jumpWithdrawActivity2(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, WithdrawActivity.class);
		context.startActivity(intent);
	}

	public static void jumpIndexActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "首页", null,
				IndexFactory.class.getName(), null, null, XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpGuideActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "新手指引",
				null, GuideFactory.class.getName(), null, null,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpRedPacketActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, RedPacketActivity.class);
		context.startActivity(intent);
	}

	public static void jumpInvestActivity(Context context) {
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, "投资", null,
				InvestFactory.class.getName(), null, null, XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}

	public static void jumpDetailInvestDebtSwapActivity(Context context,
			String transferId, String transferMoney) {
		Intent intent = new Intent();
		intent.setClass(context, DetailInvestDebtSwapActivity.class);
		// Both ids travel as string extras under these key names.
		intent.putExtra("transferId", transferId);
		intent.putExtra("transferMoney", transferMoney);
		context.startActivity(intent);
	}

	public static void jumpDetailDepositCurrentActivity(Context context,
			String borrowId) {
		Intent intent = new Intent();
		intent.setClass(context, DetailDepositCurrentActivity.class);
		// borrowId is the only extra; the three deposit detail jumps each pass it under the same
		// key.
		intent.putExtra("borrowId", borrowId);
		context.startActivity(intent);
	}

	public static void jumpInvestDebtSwapActivity2(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, InvestDebtSwapActivity2.class);
		context.startActivity(intent);
	}

	public static void jumpDetailDepositFixedActivity(Context context,
			String borrowId) {
		Intent intent = new Intent();
		intent.setClass(context, DetailDepositFixedActivity.class);
		intent.putExtra("borrowId", borrowId);
		context.startActivity(intent);
	}

	public static void jumpDetailDepositTestActivity(Context context,
			String borrowId) {
		Intent intent = new Intent();
		intent.setClass(context, DetailDepositTestActivity.class);
		intent.putExtra("borrowId", borrowId);
		context.startActivity(intent);
	}

	public static void jumpShareActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, ShareActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * theme becomes the screen title, and the page address goes in the map under "url" for
	 * UrlPageFactory.
	 */
	public static void jumpUrlPageActivity(Context context,String theme,String url) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("url", url);
		Intent intent = DefaultXListAcitity.getLaunchMeIntent(context, theme,
				null, UrlPageFactory.class.getName(), null, map,
				XListFragmentTitle.class.getName());
		context.startActivity(intent);
	}
	
	public static void jumpBankCardActivity(Context context,String type) {
		Intent intent = new Intent();
		// type is passed as a string extra for BankListActivity to read.
		intent.putExtra("type", type);
		intent.setClass(context, BankListActivity.class);
		context.startActivity(intent);
	}

}

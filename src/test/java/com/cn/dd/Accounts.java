package com.cn.dd;

import static com.cn.dd.AppTest.next;
import static com.cn.dd.AppTest.post;
import static com.cn.dd.AppTest.register;
import static com.cn.dd.AppTest.text;
import static com.cn.dd.AppTest.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.util.DesUtil;

import org.robolectric.Robolectric;

import java.util.function.Consumer;

/** Puts accounts into a given state on the server and reads list screens, for the account jobs' tests. */
public class Accounts {
	/** Registers the phone (password abc123) and passes its real-name authentication. */
	public static String authenticated(String phone) {
		String id = register(phone, "abc123");
		// The card number is the fixed prefix plus the phone's digits from index 7. An 11-digit
		// phone gives 4 digits and 18 characters in all, so phones need distinct endings.
		post("account/userAuth.do", "userId", id, "userRealname", "张三", "cardNumber", "11010119900101" + phone.substring(7));
		return id;
	}

	/** Pays an order of the amount as the payment service would, so the server credits it. */
	public static void recharge(String userId, String amount) {
		JSONObject order = post("invest/appRecharge.do", "userId", userId, "amount", amount);
		// The amount goes in cents, so "1000" is sent as "100000". rspCode "0000" reports the
		// payment as made.
		post("notify/recharge.do", "orderId", order.getString("orderId"), "mchntCd", order.getString("mchnt_cd"),
				"amt", new java.math.BigDecimal(amount).movePointRight(2).toPlainString(), "rspCode", "0000");
	}

	public static void payPassword(String phone, String userId, String password) {
		post("user/sendAuthCode.do", "userPhone", phone, "msgType", "2", "userId", userId);
		// The code is read back from the in-process server's SMS record, not received.
		String code = AppTest.server.lastSmsCode(phone);
		post("user/modifyPayPwd.do", "userId", userId, "payPassword", "", "newPayPwd", DesUtil.enString(password), "authCode", code);
	}

	public static void card(String userId, String bankNo) {
		post("invest/addBankCard.do", "userId", userId, "bankNo", bankNo, "bankName", "中国银行", "bankId", "37");
	}

	/**
	 * An authenticated user who recharged 1000.00, has 200 in bid (双季宝), 200 left in the current
	 * deposit after taking 100 out, and the trial money invested: 600.00 available, 1,009.58 in all.
	 */
	public static String investor(String phone) {
		String id = authenticated(phone);
		recharge(id, "1000");
		post("invest/toInvest.do", "userId", id, "borrowId", "5", "bidKind", "5", "tenderAmount", "200");
		post("invest/toInvest.do", "userId", id, "borrowId", "1", "bidKind", "1", "tenderAmount", "300");
		// Taking 100 back from the 300 current deposit leaves 200 there. Available is 1000 - 200 -
		// 300 + 100 = 600.
		post("invest/currentTransfer.do", "userId", id, "borrowId", "1", "bidKind", "1", "transferMoney", "100");
		// Paid from experienceMoney, so the available balance is untouched.
		post("invest/toInvest.do", "userId", id, "borrowId", "2", "bidKind", "2", "experienceMoney", "5000.00");
		return id;
	}

	/** Starts the screen the app's jump method opens from a plain activity. */
	public static <T extends Activity> T open(Consumer<Context> jump) {
		// A real started activity, so the jump method's startActivity is recorded and next can
		// find it.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		jump.accept(host);
		return next(host);
	}

	/** The text of every row the list's adapter holds, laid out or not. */
	public static String rows(ListView list) {
		StringBuilder sb = new StringBuilder();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++)
			sb.append(text(adapter.getView(i, null, list)));
		return sb.toString();
	}

	/** A row of the list (bound anew) whose text holds the label. */
	public static View row(ListView list, String label) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View v = list.getAdapter().getView(i, null, list);
			if (text(v).contains(label))
				return v;
		}
		// On failure, lists every row for the message.
		throw new AssertionError("no row " + label + " in\n" + rows(list));
	}

	/** Waits for the activity to start another and returns the intent. */
	public static Intent started(Activity from) {
		Intent[] started = new Intent[1];
		// The one-slot array lets the lambda hand back the intent. getNextStartedActivity removes
		// it, so a later call will not see it again.
		until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
		return started[0];
	}

	/** Clicks the view and names the screen it starts: its class and, for list screens, its title. */
	public static String opens(Activity from, View v) {
		v.performClick();
		Intent started = started(from);
		String title = started.getStringExtra("title");
		// Drops the package: "x.y.FooActivity" becomes "FooActivity".
		return started.getComponent().getShortClassName().replaceAll(".*\\.", "") + (title == null ? "" : " " + title);
	}

	/** The main screen of the logged-in user, turned to 我的; returns its list. */
	public static ListView myTab(MainActivity main) {
		main.findViewById(R.id.fl_self).performClick();
		// Needs a logged-in Constant.userInfo. Waits until the tab's list shows that user's phone.
		return list(main, Constant.userInfo.getUserPhone());
	}

	/** The activity's list once its rows hold the text. */
	public static ListView list(Activity a, String row) {
		// The list may appear only after its data arrives, so it is looked up again on each round.
		until(() -> a.findViewById(R.id.id_list) != null && rows((ListView) a.findViewById(R.id.id_list)).contains(row));
		return (ListView) a.findViewById(R.id.id_list);
	}
}

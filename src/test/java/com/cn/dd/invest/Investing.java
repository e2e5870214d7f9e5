package com.cn.dd.invest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.AppTest;
import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.widget.DefaultDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Steps shared by the investing tests: a funded investor, finding, tapping and typing on screen. */
public abstract class Investing extends AppTest {
	private static int cards;
	private static AccountInfo session;

	/** Registers and logs in; with money, authenticates the real name and pays a recharge order as the provider would. */
	static String investor(String phone, String money) {
		String id = register(phone, "abc123");
		if (money != null) {
			post("account/userAuth.do", "userId", id, "userRealname", "张三", "cardNumber", String.format("110101199001%06d", ++cards));
			JSONObject order = post("invest/appRecharge.do", "userId", id, "amount", money);
			post("notify/recharge.do", "orderId", order.getString("orderId"), "mchntCd", order.getString("mchnt_cd"),
					"amt", new BigDecimal(money).movePointRight(2), "rspCode", "0000");
		}
		login(phone, "abc123");
		return id;
	}

	/** Runs until the screen shows every text. */
	static void shows(final View root, final String... texts) {
		try {
			until(() -> {
				for (String t : texts)
					if (!text(root).contains(t))
						return false;
				return true;
			});
		} catch (AssertionError e) {
			throw new AssertionError("not shown: " + String.join(", ", texts) + " in\n" + text(root));
		}
	}

	/** Remembers the session's account, so that loaded() can tell when a screen's own account reply has come. */
	static void mark() {
		session = Constant.accountInfo;
	}

	/** Runs until the screen shows every text and its account reply has replaced the one marked. */
	static void loaded(View root, String... texts) {
		shows(root, texts);
		until(() -> Constant.accountInfo != session);
	}

	/** Starts a product's detail screen as App.jumpDetailDeposit*Activity does. */
	static <T extends Activity> T open(Class<T> screen, String borrowId) {
		mark();
		return Robolectric.buildActivity(screen, new Intent(context(), screen).putExtra("borrowId", borrowId)).setup().get();
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/** The dialog the app opened last, leaving out its loading dialogs. */
	static Dialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i) instanceof DefaultDialog)
				return shown.get(i);
		throw new AssertionError("no dialog");
	}

	static View root(Dialog d) {
		return d.getWindow().getDecorView();
	}

	/** Every shown view whose own text contains the text, in screen order. */
	static List<TextView> all(View v, String text) {
		List<TextView> found = new ArrayList<TextView>();
		collect(v, text, found);
		return found;
	}

	private static void collect(View v, String text, List<TextView> found) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().toString().contains(text))
			found.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), text, found);
	}

	/** Taps the view showing just the text (or else the first containing it). */
	static void tap(View root, String text) {
		List<TextView> found = all(root, text);
		if (found.isEmpty())
			throw new AssertionError("not shown: " + text + " in\n" + text(root));
		for (TextView v : found)
			if (v.getText().toString().equals(text)) {
				tap(v);
				return;
			}
		tap(found.get(0));
	}

	/** Taps the view: its own or an enclosing click handler, else its list row. */
	static void tap(View v) {
		for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
			if (c.isClickable() && !(c instanceof AdapterView)) {
				c.performClick();
				break;
			}
			if (c.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) c.getParent();
				int p = list.getPositionForView(c);
				list.performItemClick(c, p, list.getItemIdAtPosition(p));
				break;
			}
		}
		until(() -> true);
	}

	/** Types into the amount box (R.id.money) under the root. */
	static void type(View root, String money) {
		((EditText) root.findViewById(R.id.money)).setText(money);
		until(() -> true);
	}
}

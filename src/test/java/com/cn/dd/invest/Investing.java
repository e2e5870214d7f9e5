package com.cn.dd.invest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.dd.Accounts;
import com.cn.dd.AppTest;
import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.widget.DefaultDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Steps shared by the investing tests: a funded investor, finding, tapping and typing on screen. */
public abstract class Investing extends AppTest {
	/**
	 * The account info seen at the last mark(). It is compared by identity, not by content.
	 */
	private static AccountInfo session;

	/** Registers and logs in; with money, authenticates the real name and pays a recharge order as the provider would. */
	static String investor(String phone, String money) {
		// Without money a plain registration is enough; with money the id comes from
		// Accounts.authenticated before the recharge.
		String id = money == null ? register(phone, "abc123") : Accounts.authenticated(phone);
		if (money != null)
			Accounts.recharge(id, money);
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
			// Rethrows with the screen's whole text, so a failure shows what was there.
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
		// An identity check: any new reply object counts, even one with equal fields.
		until(() -> Constant.accountInfo != session);
	}

	/** Starts a product's detail screen as App.jumpDetailDeposit*Activity does. */
	static <T extends Activity> T open(Class<T> screen, String borrowId) {
		// The session is marked before setup, so a reply that arrives during setup already counts
		// as new.
		mark();
		return Robolectric.buildActivity(screen, new Intent(context(), screen).putExtra("borrowId", borrowId)).setup().get();
	}

	/** Starts the screen with the extra and leaves it for another app, holding the server so that it answers only then. */
	static <T extends Activity> ActivityController<T> leftBeforeReplies(Class<T> screen, String key, String value) {
		// While this monitor is held the server's replies wait, so they arrive only after the
		// screen has been stopped.
		synchronized (server) {
			// State is saved before stop, in the order the platform uses when a screen is left.
			return Robolectric.buildActivity(screen, new Intent(context(), screen).putExtra(key, value)).setup().pause()
					.saveInstanceState(new Bundle()).stop();
		}
	}

	/** Runs until the screen left shows the texts of its replies, then returns to it and finds them shown. */
	static void returnShows(ActivityController<?> left, String... texts) {
		shows(root(left.get()), texts);
		// These are the lifecycle steps a screen goes through when its user comes back.
		left.restart().start().resume();
		shows(root(left.get()), texts);
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/** The dialog the app opened last, leaving out its loading dialogs. */
	static Dialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// The search starts from the newest dialog. Dialogs that are not DefaultDialog, such as
		// loading ones, are skipped.
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i) instanceof DefaultDialog)
				return shown.get(i);
		throw new AssertionError("no dialog");
	}

	static View root(Dialog d) {
		return d.getWindow().getDecorView();
	}

	/** Types into the amount box (R.id.money) under the root. */
	static void type(View root, String money) {
		((EditText) root.findViewById(R.id.money)).setText(money);
		// Gives the amount's text watchers one turn before the caller reads the screen.
		until(() -> true);
	}
}

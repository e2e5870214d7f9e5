package com.cn.dd.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.dd.AppTest;
import com.cn.dd.MainActivity;
import com.cn.dd.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Taps, typing and list rows as a user meets them on the app's screens. */
public abstract class ScreenTest extends AppTest {

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static void click(View root, int id) {
		root.findViewById(id).performClick();
	}

	/** Drags the view leftwards by dx, as a finger does, and lets it settle. */
	static void swipe(View v, int dx) {
		long t = SystemClock.uptimeMillis();
		// The drag starts one pixel inside the right edge at mid-height, so the touch lands on the
		// view.
		float x = v.getWidth() - 1, y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Ten moves, 10 ms apart, each dx/10 further left; with dx = 200 they reach 20, 40, … 200.
		for (int i = 1; i <= 10; i++)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - dx * i / 10f, y, 0));
		// The release comes 110 ms after the press, at the full distance.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - dx, y, 0));
	}

	static String error(Activity a, int id) {
		CharSequence e = ((TextView) a.findViewById(id)).getError();
		// Returns null when the field has no error set.
		return e == null ? null : e.toString();
	}

	/** Lets the reply to the request just sent arrive: its loading dialog shows, then closes. */
	static void replied() {
		// Idling first lets the request go out and its loading dialog appear, so the latest dialog
		// is that one.
		shadowOf(Looper.getMainLooper()).idle();
		// The dialog is captured before waiting because a later dialog would replace
		// getLatestDialog().
		final Dialog loading = ShadowDialog.getLatestDialog();
		until(() -> !loading.isShowing());
	}

	static void waitToast(final String text) {
		until(() -> text.equals(toast()));
	}

	/** The row of the screen's list that shows the text, scrolled into view; null if there is none. */
	static View row(Activity a, String text) {
		final ListView list = (ListView) a.findViewById(R.id.id_list);
		// With no list or no adapter yet this returns null, so callers can poll it with until().
		ListAdapter adapter = list == null ? null : list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++)
			if (text(adapter.getView(i, null, list)).contains(text)) {
				final int at = i;
				list.setSelection(at);
				until(() -> list.getFirstVisiblePosition() <= at && at <= list.getLastVisiblePosition());
				// Child indices count from the first visible row: position 5 with row 3 first
				// visible is child 2.
				return list.getChildAt(at - list.getFirstVisiblePosition());
			}
		return null;
	}

	/** A registered user logged in on the main screen's 我的 tab. */
	static MainActivity mine(String phone, String password) {
		register(phone, password);
		login(phone, password);
		// Index 3 opens the main screen on the 我的 tab.
		Intent intent = new Intent(context(), MainActivity.class).putExtra("Index", 3);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Opens 基本设置 from the icon in 我的's header and waits for its rows. */
	static Activity settings(MainActivity main, String phone) {
		// The header row shows the phone only once the account has loaded.
		until(() -> row(main, phone) != null);
		row(main, phone).findViewById(R.id.img).performClick();
		final Activity settings = next(main);
		until(() -> row(settings, "登录密码") != null);
		return settings;
	}
}

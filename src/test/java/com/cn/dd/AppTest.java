package com.cn.dd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.dd.app.Constant;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import lendingserver.LendingServer;

/** Runs the app against the lending server started in this JVM; replies arrive on the main looper. */
public abstract class AppTest {
	protected static LendingServer server;

	@BeforeClass
	public static void startServer() {
		server = LendingServer.start(0);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void pointAppAtServer() {
		Constant.RQEUEST_URL = server.baseUrl();
		Constant.userInfo = null;
		Constant.accountInfo = null;
	}

	/** Lets the main looper run until the condition holds (HTTP replies come from other threads). */
	public static void until(Callable<Boolean> done) {
		long end = System.currentTimeMillis() + 15000;
		try {
			while (!done.call()) {
				if (System.currentTimeMillis() > end)
					throw new AssertionError("timed out");
				shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
				Thread.sleep(10);
			}
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the activity to start another one and starts it as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(final Activity from) {
		final Intent[] intent = new Intent[1];
		until(new Callable<Boolean>() {
			public Boolean call() {
				intent[0] = shadowOf(from).getNextStartedActivity();
				return intent[0] != null;
			}
		});
		try {
			Class<T> c = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
			return Robolectric.buildActivity(c, intent[0]).setup().get();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The text of every shown TextView (buttons and inputs included) under the view. */
	public static String text(View v) {
		StringBuilder sb = new StringBuilder();
		collect(v, sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), sb);
	}

	public static String text(Activity a) {
		return text(a.getWindow().getDecorView());
	}

	public static android.content.Context context() {
		return RuntimeEnvironment.getApplication();
	}
}

package com.cn.dd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.entity.UserInfo;
import com.cn.dd.util.DesUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import lendingserver.LendingServer;

/** Runs the app against the lending server started in this JVM; replies arrive on the main looper. */
public abstract class AppTest {
	protected static LendingServer server;

	@BeforeClass
	public static void startServer() {
		// Port 0 takes any free port, which baseUrl then reports.
		server = LendingServer.start(0);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void pointAppAtServer() {
		// The server lives for the whole class, so accounts persist between tests and each test
		// needs its own phone. The session is cleared per test.
		Constant.RQEUEST_URL = server.baseUrl();
		Constant.userInfo = null;
		Constant.accountInfo = null;
	}

	/** Lets the main looper run until the condition holds (HTTP replies come from other threads). */
	public static void until(Callable<Boolean> done) {
		// A 15-second real deadline. Each round advances the main looper 50ms of clock time and
		// sleeps 10ms so HTTP threads can post replies.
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
			// Checked exceptions from the condition are wrapped.
			throw new RuntimeException(e);
		}
		// Once the condition holds, one more idle runs whatever the reply posted next.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the activity to start another one and starts it as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(final Activity from) {
		final Intent[] intent = new Intent[1];
		until(new Callable<Boolean>() {
			public Boolean call() {
				// Taking the intent removes it from the queue, so each start is seen once.
				intent[0] = shadowOf(from).getNextStartedActivity();
				return intent[0] != null;
			}
		});
		try {
			Class<T> c = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
			// setup runs create, start and resume, so the returned screen is shown and laid out.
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
		// Hidden views are skipped along with all their children.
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

	/** Every shown view whose own text contains the text, in screen order. */
	public static List<TextView> all(View v, String text) {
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
	public static void tap(View root, String text) {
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
	public static void tap(View v) {
		// Walks up to the first clickable ancestor. Lists are skipped as click targets because
		// their rows are clicked through performItemClick below.
		for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
			if (c.isClickable() && !(c instanceof AdapterView)) {
				c.performClick();
				break;
			}
			// A list row with no click handler of its own gets an item click at its position.
			if (c.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) c.getParent();
				int p = list.getPositionForView(c);
				list.performItemClick(c, p, list.getItemIdAtPosition(p));
				break;
			}
		}
		// Runs the looper so the click's work is done before returning.
		until(() -> true);
	}

	/** Posts a request as the app does and returns RespBody; a reply other than "0000" fails. */
	public static JSONObject post(String path, Object... keyValues) {
		JSONObject body = new JSONObject();
		// Arguments alternate String key and value; an odd count throws.
		for (int i = 0; i < keyValues.length; i += 2)
			body.put((String) keyValues[i], keyValues[i + 1]);
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
			c.setDoOutput(true);
			OutputStream out = c.getOutputStream();
			// The body is wrapped in ReqBody, as the app sends it.
			out.write(new JSONObject().fluentPut("ReqBody", body).toJSONString().getBytes("UTF-8"));
			out.close();
			InputStream in = c.getInputStream();
			// The "\\A" delimiter reads the whole reply as one token; an empty reply throws.
			JSONObject reply = JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			if (!"0000".equals(reply.getJSONObject("RespHeader").getString("resultCode")))
				throw new AssertionError(path + ": " + reply);
			return reply.getJSONObject("RespBody");
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Registers the phone with the password on the server and returns the new user's id. */
	public static String register(String phone, String password) {
		post("user/sendAuthCode.do", "userPhone", phone, "msgType", "0");
		String code = server.lastSmsCode(phone);
		post("user/userRegister.do", "userAccount", phone, "userPhone", phone, "userPassword",
				DesUtil.enString(password), "authCode", code, "invitor", "");
		// The id comes from the server's own record of the phone, not from the reply.
		return server.userId(phone);
	}

	/** Logs the user in as the app keeps a session: Constant.userInfo and Constant.accountInfo. */
	public static void login(String phone, String password) {
		JSONObject body = post("user/userLogin.do", "loginType", "0", "userAccount", phone, "password",
				DesUtil.enString(password));
		// The session fields are JSON strings inside RespBody, parsed as the app does.
		Constant.userInfo = JSON.parseObject(body.getString("userInfo"), UserInfo.class);
		Constant.accountInfo = JSON.parseObject(body.getString("accountInfo"), AccountInfo.class);
	}
}

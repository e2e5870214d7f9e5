/*
 * Drives the settings screen reached from the 我的 (Mine) tab through Robolectric, against the test
 * server the ScreenTest base exposes as server. Each test starts from mine() with its own phone
 * number, so accounts never clash between tests. The tests cover the account rows and the exit
 * popup, changing the login password, changing the trade password with an SMS code, and how
 * leaving from the main screen clears the saved login so the next start is logged out.
 */
package com.cn.dd.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.SplashActivity;
import com.cn.dd.app.Constant;
import com.cn.dd.util.DesUtil;
import com.cn.dd.util.SharePerferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ScreenTest {

	/**
	 * Robolectric records the most recent popup window the application showed; the exit
	 * confirmation is read back through it.
	 */
	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void settingsOpenFromMinesHeaderIconAndRowWithTheAccountRowsAndExit() {
		MainActivity main = mine("13800000011", "abc123");
		Activity settings = settings(main, "13800000011");
		assertTrue(text(settings).contains("基本设置"));
		// Each pair is a row label and the value a new account shows for it; the check expects
		// label and value on consecutive lines of the row's text.
		String[][] rows = { { "真实姓名", "未设置" }, { "手机号", "13800000011" }, { "实名认证", "未认证" },
				{ "登录密码", "修改" }, { "交易密码", "修改" }, { "银行卡", "绑定" } };
		for (String[] r : rows)
			assertTrue(r[0], text(row(settings, r[0])).contains(r[0] + "\n" + r[1]));
		tap(row(settings, "退出登录"), "退出登录");
		// Tapping 退出登录 (log out) only opens a confirmation popup offering 退出; nothing is logged
		// out at this point.
		assertTrue(popup().isShowing());
		assertTrue(text(popup().getContentView()).contains("退出"));

		// Besides the route settings() takes, the 基本设置 row on the main screen must open the same
		// settings screen.
		tap(row(main, "基本设置"), "基本设置");
		assertTrue(text(next(main)).contains("基本设置"));
	}

	@Test
	public void changeTheLoginPasswordRefusesAMismatchAndAWrongOldOne() {
		Activity settings = settings(mine("13800000012", "abc123"), "13800000012");
		tap(row(settings, "登录密码"), "登录密码");
		ModifyPasswdLoginActivity modify = next(settings);
		// New passwords typed differently are refused on the client, and the error is set on the
		// first new-password box.
		type(modify, R.id.et_pwd_old, "abc123");
		type(modify, R.id.et_pwd_new, "new456");
		type(modify, R.id.et_pwd_new2, "new457");
		click(modify, R.id.btnSubmit);
		assertEquals("两次输入不一致", error(modify, R.id.et_pwd_new));
		// With the new passwords now matching but the old one wrong by one character, the refusal
		// comes from the server as a toast.
		type(modify, R.id.et_pwd_old, "abc124");
		type(modify, R.id.et_pwd_new2, "new456");
		click(modify, R.id.btnSubmit);
		waitToast("原登录密码错误");

		type(modify, R.id.et_pwd_old, "abc123");
		click(modify, R.id.btnSubmit);
		waitToast("修改成功！");
		// On success the screen finishes itself.
		assertTrue(modify.isFinishing());
		// The server must now accept the new password for this account, and the app must have
		// stored it in the user-info preferences.
		post("user/userLogin.do", "loginType", "0", "userAccount", "13800000012", "password", DesUtil.enString("new456"));
		assertEquals("new456", SharePerferenceUtil.getInstance(context(), Constant.USER_INFO).getStringValue(Constant.USER_PWD));
	}

	@Test
	public void changeTheTradePasswordWithTheSmsCode() {
		Activity settings = settings(mine("13800000013", "abc123"), "13800000013");
		tap(row(settings, "交易密码"), "交易密码");
		ModifyPasswdTradeActivity modify = next(settings);
		// Once the SMS request is answered the code button is disabled; the code is then read back
		// from the test server rather than from any screen.
		click(modify, R.id.btnCode);
		replied();
		assertFalse(modify.findViewById(R.id.btnCode).isEnabled());
		type(modify, R.id.et_code, server.lastSmsCode("13800000013"));
		type(modify, R.id.et_pwd_old, "000000");
		type(modify, R.id.et_pwd_new, "135790");
		type(modify, R.id.et_pwd_new2, "135791");
		click(modify, R.id.btnSubmit);
		// Unlike the login-password screen, this one reports the mismatch on the second
		// new-password box.
		assertEquals("两次输入不一致", error(modify, R.id.et_pwd_new2));

		type(modify, R.id.et_pwd_new2, "135790");
		click(modify, R.id.btnSubmit);
		waitToast("修改成功！");
		assertTrue(modify.isFinishing());
		// After the trade password is set, the server's user info reports payPwdStatus as "2".
		assertEquals("2", post("user/userInfo.do", "userId", Constant.userInfo.getUserId())
				.getJSONObject("userInfo").getString("payPwdStatus"));
	}

	@Test
	public void exitFromTheMainScreenLogsOutSoTheNextStartDoesNotLogIn() {
		register("13800000014", "abc123");
		SharePerferenceUtil.getInstance(context(), Constant.APP_INFO).setBooleanValue(Constant.GUIDE_STATE, true);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.fl_self);
		LoginActivity login = next(main);
		type(login, R.id.et_account, "13800000014");
		type(login, R.id.et_pwd, "abc123");
		click(login, R.id.btnLogin);
		main = next(login);
		assertTrue(SharePerferenceUtil.getInstance(context(), Constant.APP_INFO).getBooleanValue(Constant.LOGIN_STATE, false));

		// Pressing back on the main screen opens the same exit popup as the settings row.
		main.onBackPressed();
		assertTrue(popup().isShowing());
		// System.exit would end the test JVM, so this SecurityManager turns it into a
		// SecurityException carrying the status; checkPermission is left empty so that restoring
		// the previous manager in finally is permitted.
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			tap(popup().getContentView(), "退出");
			// Reached only if tapping 退出 returned without calling System.exit.
			throw new AssertionError("退出 did not exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		// Clearing the in-memory session leaves only the stored state, so the next start shows
		// whether logging out reached the preferences.
		Constant.userInfo = null;
		Constant.accountInfo = null;
		// The splash screen still leads to the main screen, but with no user logged in.
		assertTrue(next(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof MainActivity);
		assertNull(Constant.userInfo);
	}
}

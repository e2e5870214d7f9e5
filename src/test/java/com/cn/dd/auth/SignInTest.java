/*
 * Exercises login, registration and password reset starting from the 我的 tab of a freshly built
 * main screen, which opens the login screen while nobody is logged in. Checks cover client-side
 * validation shown as EditText errors, server refusals shown as toasts, the offline and
 * unreachable-server paths, the SMS code countdown and the screens that follow success. Results
 * are read both from the app's static Constant session and from the test server's own records.
 */
package com.cn.dd.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;

import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.util.DesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ScreenTest {

	/**
	 * With nobody logged in, tapping the 我的 tab starts the login screen, which next() hands back.
	 */
	private static LoginActivity loginFromMine() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.fl_self);
		return next(main);
	}

	@Test
	public void logInFromMineRefusesBadAccountsAndWrongPasswordsThenOpensTheMainScreen() {
		register("13800000002", "abc123");
		LoginActivity login = loginFromMine();
		// An empty account is caught before anything is sent; a 10-digit number starting with 2 is
		// then refused as badly formatted.
		type(login, R.id.et_pwd, "abc123");
		click(login, R.id.btnLogin);
		assertEquals("不可为空", error(login, R.id.et_account));
		type(login, R.id.et_account, "2380000000");
		click(login, R.id.btnLogin);
		assertEquals("手机号码格式不正确", error(login, R.id.et_account));
		type(login, R.id.et_account, "13800000002");
		type(login, R.id.et_pwd, "wrong1");
		click(login, R.id.btnLogin);
		// A wrong password gets the server's refusal as a toast and leaves the session empty.
		waitToast("账号或密码错误");
		assertNull(Constant.userInfo);

		type(login, R.id.et_pwd, "abc123");
		click(login, R.id.btnLogin);
		// On success the login screen opens the main screen and finishes, and the session holds
		// the account and the same balance the server reports.
		assertTrue(next(login) instanceof MainActivity);
		assertEquals("13800000002", Constant.userInfo.getUserAccount());
		assertEquals(server.availableMoney(Constant.userInfo.getUserId()), Constant.accountInfo.getAvailableMoney());
		assertTrue(login.isFinishing());
	}

	@Test
	public void withoutANetworkOrServerLoggingInSaysSoAndSendsNothing() {
		LoginActivity login = loginFromMine();
		type(login, R.id.et_account, "13800000009");
		type(login, R.id.et_pwd, "abc123");
		ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the app refuses before sending: the toast appears and no loading
		// dialog is added to the count taken before.
		shadowOf(cm).setActiveNetworkInfo(null);
		int dialogs = ShadowDialog.getShownDialogs().size();
		click(login, R.id.btnLogin);
		assertEquals("网络不通,请确认!", toast());
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

		// Back online, nothing listens on port 1 of the loopback address, so the request fails
		// with a network-error toast, the loading dialog is dismissed and the session stays empty.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		Constant.RQEUEST_URL = "http://127.0.0.1:1/app/inc/";
		click(login, R.id.btnLogin);
		until(() -> toast().startsWith("Network error"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(Constant.userInfo);
	}

	@Test
	public void registerWithTheSmsCodeLogsInAndBothSuccessButtonsLeadOn() {
		LoginActivity login = loginFromMine();
		click(login, R.id.lly_register);
		RegisterActivity reg = next(login);
		type(reg, R.id.et_account, "13800000003");
		click(reg, R.id.btnCode);
		// Idling the main looper lets the code request run; after 59 more seconds the button is
		// still disabled and reads 0 or 1 seconds, and one more second re-enables it, so the
		// countdown spans 60 seconds.
		shadowOf(Looper.getMainLooper()).idle();
		Button btnCode = (Button) reg.findViewById(R.id.btnCode);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		assertFalse(btnCode.isEnabled());
		assertTrue(btnCode.getText().toString().matches("[01]秒"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(btnCode.isEnabled());
		replied();

		String code = server.lastSmsCode("13800000003");
		// Picks a six-digit code certain to differ from the one sent, so the server refuses it and
		// creates no user for the number.
		type(reg, R.id.et_code, code.equals("111111") ? "222222" : "111111");
		type(reg, R.id.et_pwd, "abc123");
		click(reg, R.id.btnSubmit);
		waitToast("验证码不正确");
		assertNull(server.userId("13800000003"));

		// Unticking the agreement disables submit and ticking it again re-enables it; the
		// agreement text opens the protocol screen.
		CheckBox agree = (CheckBox) reg.findViewById(R.id.cb_auth_agree);
		agree.performClick();
		assertFalse(reg.findViewById(R.id.btnSubmit).isEnabled());
		agree.performClick();
		assertTrue(reg.findViewById(R.id.btnSubmit).isEnabled());
		click(reg, R.id.tv_auth_agree_des);
		assertTrue(next(reg) instanceof ProtocolActivity);

		// With the right code the success screen opens, but the session fills in afterwards, so
		// the test waits for the account info before comparing user ids.
		type(reg, R.id.et_code, code);
		click(reg, R.id.btnSubmit);
		RegisterSucessActivity done = next(reg);
		until(() -> Constant.accountInfo != null);
		assertEquals(server.userId("13800000003"), Constant.userInfo.getUserId());
		// Both actions on the success screen lead on: submit to real-name verification, the other
		// link to the main screen with the 我的 tab selected.
		click(done, R.id.btnSubmit);
		assertTrue(next(done) instanceof RealnameActivity);
		click(done, R.id.tv_enterAccount);
		MainActivity main = next(done);
		assertTrue(main.findViewById(R.id.iv_self).isSelected());
	}

	@Test
	public void forgetPasswordSetsANewOneAndItsLinkReturnsToLogin() {
		register("13800000004", "abc123");
		LoginActivity login = loginFromMine();
		click(login, R.id.tv_forget);
		ForgetActivity forget = next(login);
		// Reset needs the SMS code the server sent; on success the screen finishes and the server
		// accepts the new password for login.
		type(forget, R.id.et_account, "13800000004");
		click(forget, R.id.btnCode);
		replied();
		type(forget, R.id.et_code, server.lastSmsCode("13800000004"));
		type(forget, R.id.et_pwd, "new456");
		click(forget, R.id.btnSubmit);
		waitToast("密码重置成功，请使用新密码登录");
		assertTrue(forget.isFinishing());
		post("user/userLogin.do", "loginType", "0", "userAccount", "13800000004", "password", DesUtil.enString("new456"));

		// Pins the generated id that the click below looks up on the reset screen.
		assertEquals(2131165219, R.id.btnLogin);
		click(forget, R.id.btnLogin);
		assertTrue(next(forget) instanceof LoginActivity);
	}
}

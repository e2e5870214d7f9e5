/*
 * Covers withdrawal from the 提现 entry of the 我的 tab: the checklist shown while prerequisites are
 * missing, and a full withdrawal to a chosen bank card. Each next screen is built from the intent
 * the previous screen started, so it runs on exactly what the app sent. Real-name authentication,
 * trade password, recharge and card binding go through the Accounts helpers and the test server,
 * whose balance and withdrawal records the assertions read back.
 */
package com.cn.dd.auth;

import static com.cn.dd.Accounts.authenticated;
import static com.cn.dd.Accounts.card;
import static com.cn.dd.Accounts.list;
import static com.cn.dd.Accounts.myTab;
import static com.cn.dd.Accounts.payPassword;
import static com.cn.dd.Accounts.recharge;
import static com.cn.dd.Accounts.row;
import static com.cn.dd.Accounts.rows;
import static com.cn.dd.Accounts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.dd.AppTest;
import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.widget.list.template.DefaultXListAcitity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends AppTest {
	/**
	 * The picked card lives in static Constant fields that outlive a test; clearing them keeps a
	 * card from an earlier test out of this one.
	 */
	@Before
	public void noCardPicked() {
		Constant.bankName = null;
		Constant.bankNo = null;
	}

	/** Taps 提现 on 我的 and returns the intent of the screen it opens. */
	private static Intent withdraw() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		row(myTab(main), "提现").findViewById(R.id.info2).performClick();
		return started(main);
	}

	@Test
	public void withdrawShowsThePrerequisitesUntilTradePasswordRealNameAndPhoneAreDone() {
		String id = register("13800004001", "abc123");
		login("13800004001", "abc123");
		// With only registration done, the first step shows 已完成 (done) and the other two 未完成 (not
		// done).
		DefaultXListAcitity steps = Robolectric.buildActivity(DefaultXListAcitity.class, withdraw()).setup().get();
		assertTrue(rows(list(steps, "申请提现")).contains("已完成\n未完成\n未完成\n申请提现，需先绑定手机号和身份认证"));
		Constant.userInfo.setRealnameStatus("-1"); // the server's code for a real name under review
		// Changing the status locally is enough: the next checklist built shows the second step as
		// 审核中 (under review).
		steps = Robolectric.buildActivity(DefaultXListAcitity.class, withdraw()).setup().get();
		assertTrue(rows(list(steps, "申请提现")).contains("已完成\n审核中\n未完成\n"));
		// After real-name authentication on the server and a fresh login, the second step is done
		// and the third stays undone.
		post("account/userAuth.do", "userId", id, "userRealname", "张三", "cardNumber", "110101199001014001");
		login("13800004001", "abc123");
		steps = Robolectric.buildActivity(DefaultXListAcitity.class, withdraw()).setup().get();
		assertTrue(rows(list(steps, "申请提现")).contains("已完成\n已完成\n未完成\n"));
	}

	@Test
	public void withdrawToThePickedCardTakesTheMoneyAndShowsTheSuccessScreen() {
		String id = authenticated("13800004002");
		payPassword("13800004002", id, "123456");
		recharge(id, "1000");
		login("13800004002", "abc123");
		ActivityController<WithdrawActivity> c = Robolectric.buildActivity(WithdrawActivity.class, withdraw()).setup();
		WithdrawActivity withdraw = c.get();
		// The withdrawal screen starts the card list at once with type "1"; the card is bound on
		// the server before the list screen is built, so the list includes it.
		Intent cards = started(withdraw);
		assertEquals("1", cards.getStringExtra("type"));
		card(id, "6216610100001234");
		BankListActivity list = Robolectric.buildActivity(BankListActivity.class, cards).setup().get();
		// Picking the card finishes the list; pausing and resuming the withdrawal screen must then
		// show the balance and the picked card.
		row(list(list, "尾号1234"), "尾号1234").findViewById(R.id.layout).performClick();
		assertTrue(list.isFinishing());
		c.pause().resume();
		until(() -> "1,000.00元".equals(((TextView) withdraw.findViewById(R.id.tv_rmb)).getText().toString()));
		assertTrue(text(withdraw).contains("中国银行（尾号1234）"));

		EditText amount = (EditText) withdraw.findViewById(R.id.et_rmb);
		// An amount below the 100 minimum is refused with a toast before any password dialog
		// opens.
		amount.setText("50");
		withdraw.findViewById(R.id.btnSubmit).performClick();
		assertEquals("提现金额从100元起", toast());
		amount.setText("150");
		withdraw.findViewById(R.id.btnSubmit).performClick();
		// Submitting the password dialog with nothing typed leaves it open.
		ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pt_text)).setText("654321");
		ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
		// A wrong trade password is refused by the server and the balance stays at 1000.00.
		until(() -> "交易密码错误".equals(toast()));
		assertEquals("1000.00", server.availableMoney(id));

		withdraw.findViewById(R.id.btnSubmit).performClick();
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pt_text)).setText("123456");
		ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
		// Worked through: 1000.00 minus the 150.00 withdrawn minus the 2.00 fee leaves 848.00,
		// while the recorded withdrawal amount is 150, without the fee.
		DefaultXListAcitity done = next(withdraw);
		String rows = rows(list(done, "提现金额"));
		assertTrue(rows, rows.contains("提现提交成功") && rows.contains("提现金额\n150.00元\n提现借记卡\n中国银行  尾号1234"));
		assertEquals("2.00", ((TextView) withdraw.findViewById(R.id.tv_fee)).getText().toString());
		assertEquals("848.00", server.availableMoney(id));
		assertEquals("150", server.withdrawals(id).get(0).getBigDecimal("amount").toPlainString());
		// Returning to the withdrawal screen must show the reduced balance.
		c.pause().resume();
		until(() -> "848.00元".equals(((TextView) withdraw.findViewById(R.id.tv_rmb)).getText().toString()));
	}
}

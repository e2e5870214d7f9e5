/*
 * Drives RechargeActivity through the payment page FyWebActivity. An ActivityController is used so
 * the test can take the recharge screen through pause and stop, and back again, as happens around
 * another activity. pay() checks the amount handed to the page in cents and a 32-character signing
 * key, builds the page from its intent, resumes recharge and returns whatever recharge starts
 * next. With FyWebActivity.answerPaid false, nothing is started and the balance stays the same.
 * With it true, a success screen follows and the server credits the amount. answerPaid is static,
 * so the test resets it in finally.
 */
package com.cn.dd.auth;

import static com.cn.dd.Accounts.authenticated;
import static com.cn.dd.Accounts.card;
import static com.cn.dd.Accounts.list;
import static com.cn.dd.Accounts.myTab;
import static com.cn.dd.Accounts.row;
import static com.cn.dd.Accounts.rows;
import static com.cn.dd.Accounts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.cn.dd.AppTest;
import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.widget.list.template.DefaultXListAcitity;
import com.talvatia.pay.activity.FyWebActivity;
import com.talvatia.pay.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends AppTest {
	/** Types the amount, submits, lets the payment page answer and comes back to recharge. */
	private static Intent pay(ActivityController<RechargeActivity> c, String amount) {
		RechargeActivity recharge = c.get();
		((EditText) recharge.findViewById(R.id.et_rmb)).setText(amount);
		recharge.findViewById(R.id.btnSubmit).performClick();
		Intent page = started(recharge);
		assertEquals(FyWebActivity.class.getName(), page.getComponent().getClassName());
		// The cents come from moving the decimal point two places: "500" gives 50000 and "150.50"
		// gives 15050.
		assertEquals(new BigDecimal(amount).movePointRight(2).toString(), AppConfig.getData(recharge, "mchnt_amt"));
		assertEquals(32, AppConfig.getData(recharge, "mchnt_sing_key").length());
		// Recharge is paused and stopped before the page is set up and restarted afterwards, so
		// its return path runs as it would on a device.
		c.pause().stop();
		Robolectric.buildActivity(FyWebActivity.class, page).setup();
		c.restart().start().resume();
		// null means recharge started no screen after coming back.
		return shadowOf(recharge).getNextStartedActivity();
	}

	private static String balance(RechargeActivity recharge, String shown) {
		until(() -> shown.equals(((EditText) recharge.findViewById(R.id.yue)).getText().toString()));
		return shown;
	}

	@Test
	public void rechargeSendsTheUserToRealNameFirstAndWaitsWhileItIsReviewed() {
		// Registered but not authenticated, so 充值 must send the user to real-name authentication.
		register("13800003001", "abc123");
		login("13800003001", "abc123");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = myTab(main);
		row(list, "充值").findViewById(R.id.info).performClick();
		assertEquals(RealnameActivity.class.getName(), started(main).getComponent().getClassName());
		assertEquals("请先进行实名认证！", toast());

		// The server authenticates at once; a review in progress is what the session would then hold.
		Constant.userInfo.setRealnameStatus("-1");
		row(list, "充值").findViewById(R.id.info).performClick();
		until(() -> toast().startsWith("实名认证正在申请中"));
		// While the review is pending, only the toast appears and no screen starts.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void rechargeRefusesAnEmptyAmountAndLessThan100() {
		authenticated("13800003002");
		login("13800003002", "abc123");
		RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
		EditText amount = (EditText) recharge.findViewById(R.id.et_rmb);
		recharge.findViewById(R.id.btnSubmit).performClick();
		// An empty amount gets a field error on the input.
		assertEquals("不可为空", amount.getError().toString());
		amount.setText("99");
		recharge.findViewById(R.id.btnSubmit).performClick();
		// 99 is below the 100 minimum, so this one is refused with a toast instead.
		assertEquals("100元起投", toast());
		// Idling first lets any screen start that is still queued be recorded before the check for
		// null.
		until(() -> true);
		assertNull(shadowOf(recharge).getNextStartedActivity());
	}

	@Test
	public void anUnpaidRechargeLeavesTheBalanceAndPaidOnesWithOrWithoutCentsAreCreditedAndShowSuccess() {
		String id = authenticated("13800003003");
		// The card is added so the success screen has a debit card to list.
		card(id, "6216610100005678");
		login("13800003003", "abc123");
		ActivityController<RechargeActivity> c = Robolectric.buildActivity(RechargeActivity.class).setup();
		balance(c.get(), "0.00元");
		// Unpaid: recharge starts nothing, and both the server and the shown balance stay at 0.00.
		assertNull(pay(c, "500"));
		assertEquals("0.00", server.availableMoney(id));
		balance(c.get(), "0.00元");

		FyWebActivity.answerPaid = true;
		try {
			Intent success = pay(c, "500");
			assertNotNull("no success screen", success);
			assertEquals("500.00", server.availableMoney(id));
			balance(c.get(), "500.00元");
			DefaultXListAcitity done = Robolectric.buildActivity(DefaultXListAcitity.class, success).setup().get();
			String rows = rows(list(done, "充值金额"));
			// Labels and values sit on separate lines because text() ends each TextView with a
			// newline; the amount shows as 500, not 500.00.
			assertTrue(rows, rows.contains("充值提交成功") && rows.contains("充值金额\n500\n") && rows.contains("充值借记卡\n6216610100005678"));
			assertNotNull("no success screen", pay(c, "150.50"));
			// The second payment has cents: 500.00 + 150.50 = 650.50.
			assertEquals("650.50", server.availableMoney(id));
		} finally {
			FyWebActivity.answerPaid = false;
		}
	}
}

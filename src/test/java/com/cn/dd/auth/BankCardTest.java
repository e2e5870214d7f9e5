/*
 * Exercises real-name authentication and the bank-card screens reached from 基本设置, using the
 * ScreenTest helpers to type, click and find list rows. The server is started once per class, so
 * accounts from earlier tests stay on it; each test therefore uses its own phone number.
 * settingsOfAuthenticated authenticates through a direct server post before opening settings, and
 * bankList opens the card list from there. Cards are checked both on screen and through
 * server.bankCards.
 */
package com.cn.dd.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.app.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest extends ScreenTest {

	/** A logged-in user, authenticated under the real name, on the settings screen. */
	private static Activity settingsOfAuthenticated(String phone) {
		// mine has already logged in, so Constant.userInfo holds the id; the ID number is the 14
		// fixed digits plus the phone's last four (substring(7) of an 11-digit number), which
		// makes 18 characters.
		MainActivity main = mine(phone, "abc123");
		post("account/userAuth.do", "userId", Constant.userInfo.getUserId(), "userRealname", "张三", "cardNumber",
				"11010119900101" + phone.substring(7));
		return settings(main, phone);
	}

	private static BankListActivity bankList(Activity settings) {
		tap(row(settings, "银行卡"), "银行卡");
		final BankListActivity list = next(settings);
		// ScreenTest.row returns null while id_list is missing, so the list view has to exist
		// before callers look for rows.
		until(() -> list.findViewById(R.id.id_list) != null);
		return list;
	}

	@Test
	public void realNameAuthenticationSendsAnIdOf15Or18AndLeadsToItsSuccessScreen() {
		Activity settings = settings(mine("13800000021", "abc123"), "13800000021");
		tap(row(settings, "实名认证"), "实名认证");
		RealnameActivity realname = next(settings);
		type(realname, R.id.et_name, "张三");
		click(realname, R.id.btn_auth);
		// With the card field empty, the check stops at a field error.
		assertEquals("不可为空", error(realname, R.id.et_card));
		// 16 digits is neither 15 nor 18, so this one is refused with a toast.
		type(realname, R.id.et_card, "1101011990010112");
		click(realname, R.id.btn_auth);
		waitToast("请正确输入身份证号！！");
		// 15 characters is a length the screen accepts, but the trailing X fails the format check.
		type(realname, R.id.et_card, "11010119900101X");
		click(realname, R.id.btn_auth);
		waitToast("身份证号格式不正确");
		type(realname, R.id.et_card, "110101199001011234");
		click(realname, R.id.btn_auth);
		RealnameSucessActivity done = next(realname);
		// The session itself is updated after success: status "2" and the real name.
		assertEquals("2", Constant.userInfo.getRealnameStatus());
		assertEquals("张三", Constant.userInfo.getUserRealname());

		click(done, R.id.btnSubmit);
		BankAddActivity add = next(done);
		// The add screen shows the authenticated name masked as 张*.
		assertTrue(text(add).contains("张*"));
		// Both buttons are clicked on the success screen; each next(done) takes the next intent it
		// started, in order.
		click(done, R.id.tv_enterAccount);
		assertTrue(((MainActivity) next(done)).findViewById(R.id.iv_self).isSelected());
	}

	@Test
	public void addABankCardFromTheEmptyListPickingOneOf17Banks() {
		BankListActivity list = bankList(settingsOfAuthenticated("13800000022"));
		assertEquals(View.VISIBLE, list.findViewById(R.id.add).getVisibility());
		click(list, R.id.add);
		BankAddActivity add = next(list);
		// 15 digits is under the 16 to 19 range.
		type(add, R.id.et_card, "622588012345678");
		click(add, R.id.btn_auth);
		assertEquals("长度应为16到19位", error(add, R.id.et_card));
		// 16 digits passes the length check, so the missing bank is what is reported now.
		type(add, R.id.et_card, "6225880123456789");
		click(add, R.id.btn_auth);
		waitToast("请选择银行！");

		click(add, R.id.tv_bank);
		Dialog picker = ShadowDialog.getLatestDialog();
		ListView banks = (ListView) picker.findViewById(R.id.id_list);
		int count = 0;
		// getView with a null convertView builds every row, including those not laid out, so all
		// 17 are counted.
		for (int i = 0; i < banks.getAdapter().getCount(); i++)
			count += text(banks.getAdapter().getView(i, null, banks)).contains("银行") ? 1 : 0;
		assertEquals(17, count);
		// Tapping needs laid-out children, so wait until the list has some.
		until(() -> banks.getChildCount() > 0);
		// Picking 工商银行, then 建设银行, then 工商银行 again checks that each pick replaces the label.
		// text() ends each TextView with a newline, which is why bank + "\n" is matched.
		for (String bank : new String[] { "工商银行", "建设银行", "工商银行" }) {
			for (int i = 0; i < banks.getChildCount(); i++)
				if (text(banks.getChildAt(i)).contains(bank))
					tap(banks.getChildAt(i), bank);
			until(() -> text(add.findViewById(R.id.tv_bank)).equals(bank + "\n"));
		}
		// The picker stays open after the picks until 关闭 is tapped.
		tap(picker.getWindow().getDecorView(), "关闭");
		assertFalse(picker.isShowing());
		click(add, R.id.btn_auth);
		assertTrue(next(add) instanceof BankAddSucessActivity);
		List<JSONObject> cards = server.bankCards(Constant.userInfo.getUserId());
		assertEquals(1, cards.size());
		assertEquals("6225880123456789", cards.get(0).getString("bankNo"));
		assertEquals("工商银行", cards.get(0).getString("bankName"));
		assertEquals("39", cards.get(0).getString("bankCode"));
	}

	@Test
	public void listTheBankCardsWithoutPlusOnceThereIsOne() {
		Activity settings = settingsOfAuthenticated("13800000023");
		// The card is added on the server before the list opens, so the list's first load already
		// includes it.
		post("invest/addBankCard.do", "userId", Constant.userInfo.getUserId(), "bankNo", "6225880123454321",
				"bankName", "招商银行", "bankId", "62");
		BankListActivity list = bankList(settings);
		until(() -> row(list, "招商银行") != null);
		// The row shows the last four digits of 6225880123454321.
		assertTrue(text(row(list, "招商银行")).contains("尾号4321"));
		// The add button is hidden once a card exists.
		assertEquals(View.GONE, list.findViewById(R.id.add).getVisibility());
	}

	@Test
	public void deleteABankCardBySwipingItsRow() {
		Activity settings = settingsOfAuthenticated("13800000024");
		post("invest/addBankCard.do", "userId", Constant.userInfo.getUserId(), "bankNo", "6225880123454321",
				"bankName", "招商银行", "bankId", "62");
		BankListActivity list = bankList(settings);
		until(() -> row(list, "招商银行") != null);
		View card = row(list, "招商银行");
		View hsv = card.findViewById(R.id.hsv);
		// Dragging twice the width of the action area is expected to leave the row scrolled by
		// exactly that width, with the delete button showing.
		int width = card.findViewById(R.id.ll_action).getWidth();
		swipe(hsv, 2 * width);
		until(() -> hsv.getScrollX() == width);
		click(card, R.id.btn_delete);
		// row returns null when no row matches, so this waits for the list to reload without the
		// card.
		until(() -> row(list, "招商银行") == null);
		assertTrue(server.bankCards(Constant.userInfo.getUserId()).isEmpty());
		assertNull(row(list, "尾号4321"));
	}
}

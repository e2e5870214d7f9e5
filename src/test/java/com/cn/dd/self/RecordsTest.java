package com.cn.dd.self;

import static com.cn.dd.Accounts.authenticated;
import static com.cn.dd.Accounts.card;
import static com.cn.dd.Accounts.investor;
import static com.cn.dd.Accounts.list;
import static com.cn.dd.Accounts.open;
import static com.cn.dd.Accounts.opens;
import static com.cn.dd.Accounts.payPassword;
import static com.cn.dd.Accounts.recharge;
import static com.cn.dd.Accounts.row;
import static com.cn.dd.Accounts.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.dd.AppTest;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.self.factory.DebtSwapActivity;
import com.cn.dd.self.factory.InvestManageActivity;
import com.cn.dd.self.factory.RedPacketActivity;
import com.cn.dd.util.DesUtil;
import com.cn.dd.widget.list.template.DefaultXListAcitity;
import com.cn.dd.widget.list.template.XListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends AppTest {
	/** Clicks the tab header and checks the pager turned to it. */
	private static void tab(FragmentActivity a, String title, int position) {
		// The indicator's first child holds one text view per tab.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.indicator)).getChildAt(0);
		// There is no break: every tab with the title is clicked, and the pager position proves
		// the right one took.
		for (int i = 0; i < tabs.getChildCount(); i++)
			if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString()))
				tabs.getChildAt(i).performClick();
		assertEquals(title, position, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
	}

	/** The rows of the pager's page once they hold the text. */
	private static String page(FragmentActivity a, int position, String row) {
		// This is the tag FragmentPagerAdapter gives the fragment at a position of this pager.
		String tag = "android:switcher:" + R.id.pager + ":" + position;
		// The fragment and its view come later than the activity; until then the page has no rows.
		until(() -> {
			Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
			// An empty row text matches any rows, so page(a, n, "") only waits for the page to
			// exist.
			return f != null && f.getView() != null && rows(((XListFragment) f).mListView).contains(row);
		});
		return rows(((XListFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).mListView);
	}

	@Test
	public void investManagementShowsTheOutlineAndTheThreeTabsRows() {
		investor("13800002001");
		login("13800002001", "abc123");
		InvestManageActivity manage = open(App::jumpInvestManageActivity);
		ListView outline = ((XListFragment) manage.getSupportFragmentManager().findFragmentById(R.id.fl_content)).mListView;
		until(() -> rows(outline).contains("投标中"));
		// The outline shows 500 invested, 400 being bought, one bid open and two repaying.
		assertTrue(rows(outline), rows(outline).contains("500.00\n有效投资(元)\n400.00\n申购中(元)\n1\n投标中\n2\n回款中\n0\n受让回款中"));
		assertTrue(page(manage, 0, "双季宝").contains("双季宝\n投资金额(元)\n年化收益率\n待收收益(元)\n200.00元\n10.00%\n10.00元"));
		String repaying = page(manage, 1, "滴滴宝");
		assertTrue(repaying, repaying.contains("七天体验标(体验金)") && repaying.contains("5,000.00元\n10.00%\n9.58元")
				&& repaying.contains("200.00元\n6.00%\n0.00元"));
		// The pager's default keeps one neighbour, so pages 0 and 1 exist without a click; page 2
		// needs its tab clicked.
		tab(manage, "已赎回", 2);
		String redeemed = page(manage, 2, "滴滴宝");
		// Only the 100 redemption is listed, not the 200 holding that is still repaying.
		assertTrue(redeemed, redeemed.contains("100.00元\n6.00%\n0.00元") && !redeemed.contains("200.00元"));
	}

	@Test
	public void moneyDetailsShowTheBlocksAndOpenTheRechargeWithdrawAndTransferRecords() {
		String id = investor("13800002002");
		card(id, "6216610100001234");
		payPassword("13800002002", id, "123456");
		// The withdrawal is posted straight to the server, with the pay password encoded by
		// DesUtil.
		post("invest/appWithdraw.do", "userId", id, "amount", "150", "bankNo", "6216610100001234", "payPassword", DesUtil.enString("123456"));
		login("13800002002", "abc123");
		DefaultXListAcitity details = open(App::jumpMoneyDetailActivity);
		ListView list = list(details, "提现");
		assertTrue(rows(list), rows(list).contains("活期\n在投金额：200.00元\n累计收益：200.00元\n昨日收益：0.00元\n定期\n在投金额：200.00元\n"
				+ "待收收益：0.00元\n已收收益：0.00元\n债转\n转让中金额：0.00元\n累计收益：0.00元\n充值\n累计充值：1,000.00元\n"
				+ "充值中金额：0.00元\n提现\n累计提现：150.00元\n提现中金额：0.00元"));
		assertEquals("DebtSwapActivity", opens(details, row(list, "转让中金额").findViewById(R.id.layout)));
		row(list, "累计充值").findViewById(R.id.layout).performClick();
		// The recharge records show the 1,000.00 recharge.
		list(next(details), "+1,000.00");
		row(list, "累计提现").findViewById(R.id.layout).performClick();
		String withdrawals = rows(list(next(details), "-150.00"));
		// The withdrawal records must not list the recharge.
		assertFalse(withdrawals, withdrawals.contains("1,000"));
	}

	@Test
	public void myTransfersShowTheTransferableTransferringAndEndedTabs() {
		String id = authenticated("13800002003");
		recharge(id, "160000");
		// 150,000 of the 160,000 goes into fixed product 3, which the transferable tab then lists.
		post("invest/toInvest.do", "userId", id, "borrowId", "3", "bidKind", "3", "tenderAmount", "150000");
		// The purchase of transfer 3 is what the 已结束 tab lists.
		post("borrowTransfer/saveTransfer.do", "userId", id, "transferId", "3", "auctionMoney", "2960");
		login("13800002003", "abc123");
		DebtSwapActivity swaps = Robolectric.buildActivity(DebtSwapActivity.class).setup().get();
		String transferable = page(swaps, 0, "月盈宝");
		assertTrue(transferable, transferable.contains("月盈宝\n立即转让") && transferable.contains("150,000.00元\n1,000.00元\n8.00%"));
		tab(swaps, "转让中", 1);
		// An empty tab shows a 暂无数据 toast.
		until(() -> "暂无数据".equals(toast()));
		assertFalse(page(swaps, 1, "").contains("立即转让"));
		tab(swaps, "已结束", 2);
		assertTrue(page(swaps, 2, "年薪宝-第3期").contains("3,000.00元\n60.00元\n12.50%"));
	}

	@Test
	public void redPacketsShowInvestAndCashPacketsNoRateCouponsAndTheTrialMoney() {
		register("13800002004", "abc123");
		post("user/sendAuthCode.do", "userPhone", "13800002005", "msgType", "0");
		String code = server.lastSmsCode("13800002005");
		// The second user names the first as inviter, which gives the first a 10.00 cash packet.
		post("user/userRegister.do", "userAccount", "13800002005", "userPhone", "13800002005", "userPassword", DesUtil.enString("abc123"),
				"authCode", code, "invitor", "13800002004");
		login("13800002004", "abc123");
		RedPacketActivity packets = open(App::jumpRedPacketActivity);
		// Validity runs from one yyyy-MM-dd date to another; the dates themselves are not checked.
		String invest = page(packets, 0, "理财金"), period = "有效期为\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d";
		// (?s) lets . cross the newlines between rows.
		assertTrue(invest, invest.matches("(?s).*可用红包（1）\n合计：\n20.00\n元\n理财金\n¥20.00\n单笔投资500元以上可用\n" + period + ".*"));
		assertTrue(page(packets, 1, "理财金").matches("(?s).*可用红包（1）.*¥10.00\n来源：邀请好友成功\n" + period + ".*"));
		tab(packets, "加息券", 2);
		until(() -> "暂无数据".equals(toast()));
		assertFalse(page(packets, 2, "").contains("¥"));
		tab(packets, "体验金", 3);
		assertTrue(page(packets, 3, "体验金").matches("(?s).*可用体验金（1）.*体验金\n来源：新用户注册\n" + period + "\n5000.00.*"));
	}

	@Test
	public void messageCentreShowsTheUsersMessagesAPageAtATimeAndAFailedPageOnTheNextTry() {
		String id = authenticated("13800002006");
		// Ten recharges of 100 to 1000 give ten 充值成功 messages, one full first page.
		for (int i = 1; i <= 10; i++)
			recharge(id, String.valueOf(100 * i));
		login("13800002006", "abc123");
		DefaultXListAcitity messages = open(App::jumpMsgCenterActivity);
		ListView list = list(messages, "充值成功");
		// Splitting counts occurrences only while text follows the last one, since split drops
		// trailing empty strings.
		assertEquals(10, rows(list).split("充值成功").length - 1);
		assertFalse(rows(list).contains("注册成功"));
		// The load-more row's first child takes the click.
		View more = ((ViewGroup) row(list, "点击加载更多")).getChildAt(0);
		Constant.RQEUEST_URL = "http://127.0.0.1:1/app/inc/";
		more.performClick();
		until(() -> String.valueOf(toast()).startsWith("Network error"));
		// After the failed page the ten rows are still there.
		assertTrue(list.isShown() && rows(list).split("充值成功").length - 1 == 10);
		((XListFragment) messages.getSupportFragmentManager().findFragmentById(R.id.fl_xlist)).showErrorMsg = false;
		more.performClick();
		until(() -> text(messages).contains("加载失败"));
		Constant.RQEUEST_URL = server.baseUrl();
		// Retry loads the first page again: still ten rows, not twenty.
		messages.findViewById(R.id.btn_retry).performClick();
		until(() -> list.isShown() && rows(list).contains("充值成功"));
		assertEquals(10, rows(list).split("充值成功").length - 1);
		more.performClick();
		// The second page brings the older registration message.
		until(() -> rows(list).contains("注册成功\n"));
		assertTrue(rows(list).contains("您充值的1000.00元已到账。") && rows(list).contains("欢迎加入！新手体验金5000.00元"));
	}
}

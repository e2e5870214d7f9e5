package com.cn.dd.self;

import static com.cn.dd.Accounts.investor;
import static com.cn.dd.Accounts.list;
import static com.cn.dd.Accounts.myTab;
import static com.cn.dd.Accounts.open;
import static com.cn.dd.Accounts.opens;
import static com.cn.dd.Accounts.recharge;
import static com.cn.dd.Accounts.row;
import static com.cn.dd.Accounts.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.cn.dd.AppTest;
import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.self.factory.ShareActivity;
import com.cn.dd.widget.HeaderView;
import com.cn.dd.widget.MulRoundProgressBar;
import com.cn.dd.widget.list.template.DefaultXListAcitity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
	@Test
	public void myTabShowsTheAccountFiguresAndItsEntriesOpenTheirScreens() {
		investor("13800001001");
		login("13800001001", "abc123");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = myTab(main);
		// A frozen 200 is shown beside the 800 balance; the total matches the ring's label on the
		// holdings screen.
		assertTrue(rows(list), rows(list).contains("累计收益(元)\n0.00\n账户余额(元)\n800.00\n(冻结金额：200.00)\n总资产(元)\n1,009.58"));

		View title = row(list, "13800001001"), figures = row(list, "总资产");
		// The shared list screen is told apart by its title.
		assertEquals("DefaultXListAcitity 基本设置", opens(main, title.findViewById(R.id.img)));
		assertEquals("DefaultXListAcitity 消息中心", opens(main, title.findViewById(R.id.img2)));
		assertEquals("DefaultXListAcitity 持有资产", opens(main, figures.findViewById(R.id.ll_hold)));
		assertEquals("DefaultXListAcitity 账户总额", opens(main, figures.findViewById(R.id.ll_all)));
		assertEquals("RechargeActivity", opens(main, row(list, "充值").findViewById(R.id.info)));
		assertEquals("DefaultXListAcitity 提现", opens(main, row(list, "提现").findViewById(R.id.info2)));
		String[][] entries = { { "投资管理", "InvestManageActivity" }, { "债权转让", "InvestDebtSwapActivity2" },
				{ "资金明细", "DefaultXListAcitity 资金明细" }, { "基本设置", "DefaultXListAcitity 基本设置" },
				{ "邀请好友", "ShareActivity" }, { "红包卡券", "RedPacketActivity" }, { "联系我们", "DefaultXListAcitity 客服中心" } };
		for (String[] e : entries)
			assertEquals(e[0], e[1], opens(main, row(list, e[0]).findViewById(R.id.layout)));
	}

	@Test
	public void holdingsShowTheRingAndTheCapitalBiddingAndInterestRows() {
		investor("13800001002");
		login("13800001002", "abc123");
		DefaultXListAcitity holdings = open(App::jumpPropertyHoldActivity);
		ListView list = list(holdings, "未结算收益");
		MulRoundProgressBar ring = (MulRoundProgressBar) holdings.findViewById(R.id.percent);
		assertEquals("1,009.58", ring.info);
		// The ring splits 200 + 400 + 9.58 = 609.58 into 32.81, 65.62 and 1.57 percent, while its
		// label shows the 1,009.58 total.
		assertEquals(100 * 200 / 609.58f, ring.progress1, 0.01f);
		assertEquals(100 * 400 / 609.58f, ring.progress2, 0.01f);
		assertEquals(100 * 9.58f / 609.58f, ring.progress3, 0.01f);
		assertTrue(rows(list), rows(list).contains("待收本金\n200.00元\n申购中\n400.00元\n未结算收益\n9.58元"));
	}

	@Test
	public void accountTotalShowsTheTotalTheAvailableAndTheWithdrawingMoney() {
		String id = investor("13800001003");
		login("13800001003", "abc123");
		recharge(id, "100");
		ListView list = list(open(App::jumpAccountAllActivity), "提现中金额");
		// The extra 100 lifts the total from 1,009.58 to 1,109.58 and the available money to
		// 700.00.
		assertTrue(rows(list), rows(list).contains("账户总额(元)\n1,109.58元\n可用余额\n700.00元\n提现中金额\n0.00元"));
	}

	@Test
	public void customerServiceShowsItsRowsAndThePhoneRowOpensTheDialer() {
		// The customer service screen is opened without a login.
		DefaultXListAcitity link = open(App::jumpLinkFactoryActivity);
		ListView list = list(link, "客服电话");
		assertTrue(rows(list), rows(list).contains("客服电话：4000-000-000\n立即联系客服qq\n客服邮箱：\nservice@support.example\n工作时间："));
		row(list, "客服电话").findViewById(R.id.img).performClick();
		Intent dial = shadowOf(link).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dialed number drops the hyphens of 4000-000-000.
		assertEquals("tel:4000000000", dial.getDataString());
	}

	@Test
	public void inviteFriendsShowsTheInvitePageAndSharesItsLinkThroughTheShareSheet() {
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
		String page = server.baseUrl() + "page/76.html";
		// The web view may not exist yet, hence the null check before its last loaded page is
		// read.
		until(() -> share.findViewById(R.id.wb_content) != null
				&& page.equals(shadowOf((WebView) share.findViewById(R.id.wb_content)).getLastLoadedUrl()));
		HeaderView header = (HeaderView) share.findViewById(R.id.hv_header);
		assertTrue(text(header).contains("邀请好友"));
		header.getRtext().performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("邀请好友赚红包"));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(page));
	}
}

/*
 * Runs the current, fixed-term and trial deposit detail screens against the test server through
 * the Investing helpers. Each test funds a fresh investor, opens a detail screen by borrowId and
 * waits with loaded() until both the expected texts and a new account reply have arrived. Money
 * moves through the app's amount boxes, dialogs and buttons, and the server's balance and tender
 * records confirm what was taken or refused. Later tests cover the agreement links, the expandable
 * list keeping its open section, and screens stopped before their replies came.
 */
package com.cn.dd.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.invest.factory.DetailDepositCurrentActivity;
import com.cn.dd.invest.factory.DetailDepositFixedActivity;
import com.cn.dd.invest.factory.DetailDepositTestActivity;
import com.cn.dd.invest.item.DetailDepositGroupItem;
import com.cn.dd.invest.item.DetailInvestSafeTypeItem;
import com.cn.dd.self.factory.InvestManageActivity;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemDeleteProxy;
import com.cn.dd.widget.list.ItemExpandableAdapter;
import com.cn.dd.widget.list.template.ExpandListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * A 3000dp-tall screen gives the long detail lists room to lay out their rows, so text searches
 * and taps can reach them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DepositTest extends Investing {
	@Test
	public void currentDepositShowsItsDetailTakesMoneyInAndTransfersItOut() {
		String id = investor("13900000021", "1000");
		DetailDepositCurrentActivity detail = open(DetailDepositCurrentActivity.class, "1");
		loaded(root(detail), "6.00%", "项目详情", "申购记录 2人");
		tap(root(detail), "项目详情");
		tap(root(detail), "申购记录");
		String text = text(detail);
		assertTrue(text, text.contains("滴滴宝") && text.contains("1*********8") && text.contains("5,000.00元"));

		tap(root(detail), "加入");
		Dialog in = dialog();
		// The join dialog spans the full width of the detail screen and shows the 1,000.00
		// available balance.
		assertEquals(root(detail).getWidth(), root(in).getWidth());
		assertTrue(text(root(in)).contains("1,000.00元"));
		type(root(in), "500");
		tap(root(in), "确认加入");
		String done = text(next(detail));
		assertTrue(done, done.contains("转入成功") && done.contains("500.00元"));
		// Worked: 1000.00 minus the 500.00 joined leaves 500.00 available.
		assertEquals("500.00", server.availableMoney(id));

		// A fresh detail screen is opened, and its transfer-out dialog shows the 500.00 now held
		// in the product.
		detail = open(DetailDepositCurrentActivity.class, "1");
		loaded(root(detail), "项目详情");
		tap(root(detail), "转出");
		Dialog out = dialog();
		assertEquals(root(detail).getWidth(), root(out).getWidth());
		assertTrue(text(root(out)).contains("500.00元"));
		type(root(out), "200");
		tap(root(out), "确认转出");
		done = text(next(detail));
		assertTrue(done, done.contains("转出成功") && done.contains("200.00元"));
		// Transferring 200.00 out brings the balance from 500.00 to 700.00.
		assertEquals("700.00", server.availableMoney(id));
	}

	@Test
	public void currentDepositSendsNothingUnagreedAndShowsTheServersRefusals() {
		String id = investor("13900000022", "1000");
		DetailDepositCurrentActivity detail = open(DetailDepositCurrentActivity.class, "1");
		loaded(root(detail), "6.00%", "项目详情");
		tap(root(detail), "加入");
		View in = root(dialog());
		type(in, "500");
		// With the agreement unticked, 确认加入 sends nothing; ticked again, 5000 exceeds the 1000
		// balance and the server refuses it.
		tap(in.findViewById(R.id.agree));
		tap(in, "确认加入");
		tap(in.findViewById(R.id.agree));
		type(in, "5000");
		tap(in, "确认加入");
		until(() -> "余额不足".equals(toast()));
		tap(root(detail), "转出");
		View out = root(dialog());
		// Nothing was joined, so even 100 exceeds what can be transferred out.
		type(out, "100");
		tap(out, "确认转出");
		until(() -> "转出金额超过可转出金额".equals(toast()));
		// No result screen opened, the balance is untouched and no tender was recorded.
		assertNull(shadowOf(detail).getNextStartedActivity());
		assertEquals("1000.00", server.availableMoney(id));
		assertEquals(0, server.tenders(id).size());
	}

	@Test
	public void theDetailListKeepsItsOpenSectionWhileSectionsOfNewKindsComeAndGo() {
		investor("13900000023", null);
		DetailDepositCurrentActivity detail = open(DetailDepositCurrentActivity.class, "1");
		loaded(root(detail), "昨日收益", "项目详情", "申购记录");
		// Reaches into the fragment's adapter and turns on change notification, so the insert and
		// remove below redraw the list.
		ItemExpandableAdapter adapter = ((ExpandListFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl_expand_xlist)).mAdapter;
		adapter.setNotifyOnChange(true);
		tap(root(detail), "项目详情");
		// 项目详情 is opened first; its 保障类型 row must stay shown while a new group with one child is
		// inserted at position 0 and later removed.
		shows(root(detail), "保障类型");
		Item notice = new DetailDepositGroupItem(R.drawable.detail_safe, "风险提示");
		List<Item> rows = Arrays.<Item>asList(new ItemDeleteProxy(new DetailInvestSafeTypeItem("风险等级", "稳健"), ""));
		adapter.insert(notice, rows, 0);
		shows(root(detail), "风险提示", "保障类型");
		tap(root(detail), "风险提示");
		shows(root(detail), "风险等级\n稳健", "保障类型");
		adapter.remove(notice, rows);
		until(() -> true);
		assertTrue(text(detail), text(detail).contains("保障类型") && !text(detail).contains("风险提示"));
	}

	@Test
	public void fixedTermEstimatesTheInterestTakesARedPacketAndInvests() {
		String id = investor("13900000031", "1000");
		DetailDepositFixedActivity detail = open(DetailDepositFixedActivity.class, "3");
		loaded(root(detail), "[定期]", "有可用投资红包20.00元", "申购记录 1人");
		// Product 3 is the one-month term at 8.00%, so 1000 earns 1000 × 8% ÷ 12 = 6.666…, shown
		// rounded as 6.67.
		assertTrue(text(detail).contains("1月") && text(detail).contains("150,000.00元"));
		type(root(detail), "1000");
		assertTrue(text(detail), text(detail).contains("预期收益：\n6.67元\n可用余额：\n1,000.00元"));
		// The tender is recorded as 1000 with a 20 red packet, and 20.00 of the 1000.00 balance
		// remains, so the packet paid 20 of the amount.
		tap(root(detail), "有可用投资红包20.00元");
		tap(root(detail), "立即投资");
		until(() -> "投资成功".equals(toast()));
		assertEquals(InvestManageActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		JSONObject tender = server.tenders(id).get(0);
		assertEquals(0, tender.getBigDecimal("amount").compareTo(new BigDecimal(1000)));
		assertEquals(0, tender.getBigDecimal("red").compareTo(new BigDecimal(20)));
		assertEquals("20.00", server.availableMoney(id));
	}

	@Test
	public void fixedTermRefusesNoAmountTooLittleTooMuchAndNoAgreement() {
		String id = investor("13900000032", "1000");
		DetailDepositFixedActivity detail = open(DetailDepositFixedActivity.class, "4");
		loaded(root(detail), "[定期]", "有可用投资红包20.00元", "申购记录 2人");
		// Each pair is the amount typed and the toast expected: empty, below the 100.00 minimum,
		// and more than the 1000 balance.
		String[][] refusals = { { "", "请输入金额！" }, { "50", "投标金额不能小于[100.00]元" }, { "5000", "余额不足" } };
		for (String[] r : refusals) {
			type(root(detail), r[0]);
			tap(root(detail), "立即投资");
			until(() -> r[1].equals(toast()));
		}
		type(root(detail), "500");
		// With the agreement inside the list unticked, even a valid 500 is refused.
		tap(detail.findViewById(R.id.fl_expand_xlist).findViewById(R.id.agree));
		tap(root(detail), "立即投资");
		until(() -> "请同意定期理财协议！".equals(toast()));
		assertEquals(0, server.tenders(id).size());
		assertEquals("1000.00", server.availableMoney(id));
	}

	@Test
	public void trialMoneyMustBeSwitchedOnAndIsInvestedOnce() {
		String id = investor("13900000041", null);
		DetailDepositTestActivity detail = open(DetailDepositTestActivity.class, "2");
		shows(root(detail), "[体验标]", "有可用体验金5,000.00元", "申购记录 1人");
		// A touch at x=1 and then at the right edge leaves the switch unselected, so 立即体验 is
		// refused; one more touch at x=1 selects it.
		View wiper = root(detail).findViewById(R.id.wiperSwitch);
		touch(wiper, 1);
		touch(wiper, wiper.getWidth() - 1);
		tap(root(detail), "立即体验");
		assertEquals("请选中体验金！", toast());
		touch(wiper, 1);
		tap(root(detail), "立即体验");
		String done = text(next(detail));
		assertTrue(done, done.contains("转入成功") && done.contains("5,000.00元"));
		// The tender is flagged as trial money; reopened, the screen shows 0.00 left and a second
		// trial is refused with a toast.
		assertTrue(server.tenders(id).get(0).getBooleanValue("exp"));

		detail = open(DetailDepositTestActivity.class, "2");
		shows(root(detail), "有可用体验金0.00元", "申购记录 2人");
		tap(root(detail), "立即体验");
		assertEquals("您当前没有可用的体验金！", toast());
	}

	@Test
	public void theAgreementOpensFromEachDetailScreen() {
		investor("13900000051", null);
		// Each kind of detail screen reaches the same agreement page its own way: a link on the
		// fixed screen, a link on the trial screen and a link inside the current product's join
		// dialog.
		DetailDepositFixedActivity fixed = open(DetailDepositFixedActivity.class, "5");
		loaded(root(fixed), "我已阅读并同意《定期理财服务协议》");
		tap(root(fixed), "我已阅读并同意《定期理财服务协议》");
		agreement(next(fixed));
		DetailDepositTestActivity trial = open(DetailDepositTestActivity.class, "2");
		shows(root(trial), "[体验标]");
		tap(root(trial), "查看《投资协议》");
		agreement(next(trial));
		DetailDepositCurrentActivity current = open(DetailDepositCurrentActivity.class, "1");
		loaded(root(current), "6.00%", "项目详情");
		tap(root(current), "加入");
		tap(root(dialog()), "《定期理财服务协议》");
		agreement(next(current));
	}

	@Test
	public void detailScreensLeftBeforeTheirRepliesShowThemOnReturn() {
		investor("13900000061", null);
		// Each screen is stopped while the server is held, so its replies arrive in the
		// background; returnShows checks the texts both before and after it comes back.
		returnShows(leftBeforeReplies(DetailDepositCurrentActivity.class, "borrowId", "1"), "项目详情", "申购记录");
		returnShows(leftBeforeReplies(DetailDepositFixedActivity.class, "borrowId", "3"), "项目详情", "申购记录");
		returnShows(leftBeforeReplies(DetailDepositTestActivity.class, "borrowId", "2"), "有可用体验金", "申购记录");
	}

	/**
	 * The agreement page must mention the service agreement and load agreement.html from the test
	 * server.
	 */
	static void agreement(Activity page) {
		assertTrue(text(page).contains("定期理财服务协议"));
		assertEquals(server.baseUrl() + "page/agreement.html", shadowOf((WebView) page.findViewById(R.id.wb_content)).getLastLoadedUrl());
	}

	/**
	 * Dispatches only an ACTION_DOWN at (x, 1), with no matching up event.
	 */
	static void touch(View v, float x) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
		until(() -> true);
	}
}

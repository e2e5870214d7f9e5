package com.cn.dd.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.invest.factory.DetailInvestDebtSwapActivity;
import com.cn.dd.invest.factory.InvestDebtSwapActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class TransferBuyTest extends Investing {
	@Test
	public void buyingATransferShowsItsDetailChecksTheAmountAndTheServerRecordsThePurchase() {
		String id = investor("13900000071", "5000");
		InvestDebtSwapActivity2 market = Robolectric.buildActivity(InvestDebtSwapActivity2.class).setup().get();
		shows(root(market), "价格最低");
		tap(root(market), "价格最低");
		shows(root(market), "2,950.00元");
		// The detail is started by a tap rather than open(), so the session is marked by hand
		// first.
		mark();
		tap(root(market), "查看详情");
		DetailInvestDebtSwapActivity detail = next(market);
		loaded(root(detail), "137****3333", "项目详情", "还款记录");
		tap(root(detail), "项目详情");
		tap(root(detail), "还款记录");
		String text = text(detail);
		assertTrue(text, text.contains("年薪宝-第3期") && text.contains("12月") && text.contains("第10/12期") && text.contains("第12/12期"));

		// The toasts are read at once, with no waiting, so these amounts are refused on the device
		// before any request.
		String[][] refusals = { { "", "请输入金额！" }, { "2955", "输入金额不符合规则！" }, { "6000", "输入金额不符合规则！" } };
		for (String[] r : refusals) {
			type(root(detail), r[0]);
			tap(root(detail), "立即购买");
			assertEquals(r[1], toast());
		}
		type(root(detail), "2960");
		tap(root(detail), "立即购买");
		String done = text(next(detail));
		assertTrue(done, done.contains("转入成功") && done.contains("2,960.00元"));
		JSONObject purchase = server.transferPurchases(id).get(0);
		assertEquals("3", purchase.getString("transferId"));
		assertEquals(0, purchase.getBigDecimal("money").compareTo(new BigDecimal(2960)));
		// The 5000 recharged minus the 2960 paid leaves 2040.
		assertEquals("2040.00", server.availableMoney(id));
	}

	@Test
	public void theTransferDetailLeftBeforeItsRepliesShowsThemOnReturn() {
		investor("13900000072", null);
		// Transfer details take their id under transferId rather than borrowId.
		returnShows(leftBeforeReplies(DetailInvestDebtSwapActivity.class, "transferId", "3"), "137****3333", "项目详情", "还款记录");
	}
}

/*
 * Checks the invest tab's product list, which shows one more product each time 点击加载更多 is tapped,
 * and where each product's 立即抢购 button leads. Logged out, buying opens the login screen; once
 * logged in, each product opens the detail screen of its kind with its position in the list as
 * borrowId.
 */
package com.cn.dd.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cn.dd.auth.LoginActivity;
import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.invest.factory.DetailDepositCurrentActivity;
import com.cn.dd.invest.factory.DetailDepositFixedActivity;
import com.cn.dd.invest.factory.DetailDepositTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * An 8000dp-tall screen keeps all six products laid out together.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class ProductListTest extends Investing {
	@Test
	public void theInvestTabListsEveryProductWithItsTermAndRateAndBuyOpensLoginOrTheDetailOfItsKind() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		until(() -> main.findViewById(R.id.fl_invest).isEnabled());
		tap(main.findViewById(R.id.fl_invest));
		// Worked: the list starts with one 立即抢购 button, and five taps on load more bring it to
		// six.
		for (int shown = 1; shown < 6; shown++) {
			final int n = shown;
			until(() -> all(root(main), "立即抢购").size() == n);
			tap(root(main), "点击加载更多");
		}
		until(() -> all(root(main), "立即抢购").size() == 6);
		String text = text(main);
		// Each product shows its term, then the rate label and its rate on the following lines.
		String[] terms = { "活期", "七天体验标", "一月", "三月", "六月", "一年" }, rates = { "6.00", "10.00", "8.00", "9.00", "10.00", "12.00" };
		for (int i = 0; i < 6; i++)
			assertTrue(terms[i], text.contains(terms[i] + "\n预期年化收益率\n" + rates[i] + "%\n"));

		List<TextView> buy = all(root(main), "立即抢购");
		tap(buy.get(0));
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Logged in, product 1 opens the current deposit, product 2 the trial, and products 3 to 6
		// the fixed-term screen, each with borrowId i + 1.
		investor("13900000011", null);
		Class<?>[] screens = { DetailDepositCurrentActivity.class, DetailDepositTestActivity.class, DetailDepositFixedActivity.class,
				DetailDepositFixedActivity.class, DetailDepositFixedActivity.class, DetailDepositFixedActivity.class };
		for (int i = 0; i < 6; i++) {
			tap(buy.get(i));
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertEquals(String.valueOf(i + 1), next.getStringExtra("borrowId"));
		}
	}
}

package com.cn.dd.invest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.app.Constant;
import com.cn.dd.invest.factory.DetailInvestDebtSwapActivity;
import com.cn.dd.invest.factory.InvestDebtSwapActivity2;
import com.cn.dd.invest.factory.InvestDebtSwapMoreDialog;
import com.cn.dd.widget.XListDialog;
import com.cn.dd.widget.list.ItemCheckedAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class TransferMarketTest extends Investing {
	@Test
	public void theMarketShowsTheFirstOfferSortsByTermOrPriceAndListsEveryOfferUnderMore() {
		investor("13900000061", null);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		until(() -> main.findViewById(R.id.fl_self).isEnabled());
		tap(main.findViewById(R.id.fl_self));
		shows(root(main), "债权转让");
		tap(root(main), "债权转让");
		InvestDebtSwapActivity2 market = next(main);
		// The default first offer is the 9,800.00 one, which also has the shortest term, so the
		// term sort brings it back.
		shows(root(market), "9,800.00元", "50天", "9.50%");
		tap(root(market), "价格最低");
		shows(root(market), "2,950.00元", "70天", "12.50%");
		tap(root(market), "期限最短");
		shows(root(market), "9,800.00元", "50天");

		tap(root(market), "更多项目");
		Dialog more = dialog();
		// All three offers are listed, each as rate, price and term.
		shows(root(more), "更多项目\n关闭", "9.50%\n9,800.00元\n50天", "10.50%\n19,900.00元\n120天", "12.50%\n2,950.00元\n70天");
		tap(root(more), "19,900.00元");
		Intent next = shadowOf(market).getNextStartedActivity();
		assertEquals(DetailInvestDebtSwapActivity.class.getName(), next.getComponent().getClassName());
		// The 19,900.00 offer is transfer 2.
		assertEquals("2", next.getStringExtra("transferId"));
	}

	@Test
	public void moreProjectsKeepItsRowsWhenAPageFailsAndLoadsItAgainOrPageOneOnRetry() {
		investor("13900000062", null);
		InvestDebtSwapActivity2 market = Robolectric.buildActivity(InvestDebtSwapActivity2.class).setup().get();
		XListDialog more = new XListDialog(market);
		InvestDebtSwapMoreDialog offers = new InvestDebtSwapMoreDialog(market, null, more);
		// A page size of 2 leaves the third offer (2,950.00) for the next page.
		offers.pageSize = "2";
		more.setInfo("", offers);
		more.init(market, R.layout.template_dialog_xlist, new ItemCheckedAdapter(market));
		more.show();
		shows(root(more), "9,800.00元", "19,900.00元", "点击加载更多");
		// Nothing listens on port 1 of the loopback address, so the next page request fails.
		Constant.RQEUEST_URL = "http://127.0.0.1:1/app/inc/";
		tap(root(more), "点击加载更多");
		until(() -> String.valueOf(toast()).startsWith("Network error"));
		// A failed page keeps the rows already shown.
		shows(root(more), "9,800.00元", "19,900.00元", "点击加载更多");
		// With error toasts off, a failure shows the 加载失败 view instead.
		more.showErrorMsg = false;
		tap(root(more), "点击加载更多");
		shows(root(more), "加载失败");
		Constant.RQEUEST_URL = server.baseUrl();
		// Retry loads page one again; the count below checks that the 19,900.00 row is not
		// doubled.
		tap(root(more), "重试");
		shows(root(more), "19,900.00元", "点击加载更多");
		assertEquals(1, all(root(more), "19,900.00元").size());
		tap(root(more), "点击加载更多");
		shows(root(more), "2,950.00元");
	}
}

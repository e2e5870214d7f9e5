/*
 * Drives startup from SplashActivity against the in-JVM server that AppTest starts, and checks
 * where each launch leads. The first test runs with nothing saved: the splash opens the guide,
 * paging to the last of its three pages and clicking leads to the main screen on the first tab,
 * and a second splash launch then goes straight to MainActivity. The second test saves the guide
 * flag, the login flag and the credentials in preferences first, so the splash logs in on its own
 * and fills the session that @Before cleared.
 */
package com.cn.dd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.cn.dd.app.Constant;
import com.cn.dd.util.SharePerferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
	@Test
	public void firstRunShowsTheGuideOnceThenTheMainScreenOnTabZero() {
		GuideActivity guide = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
		ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_viewpager);
		assertEquals(3, pager.getAdapter().getCount());
		// until with a condition that is already true skips its loop and just idles the main
		// looper once, so the page change settles before the clicks.
		pager.setCurrentItem(2);
		until(() -> true);
		// Every child of the pager is clicked, which also reaches whichever child view holds the
		// last page.
		for (int i = 0; i < pager.getChildCount(); i++)
			pager.getChildAt(i).performClick();
		MainActivity main = next(guide);
		String text = text(main);
		for (String tab : new String[] { "滴滴", "投资", "活动", "我的" })
			assertTrue(tab, text.contains(tab));
		assertTrue(main.findViewById(R.id.iv_index).isSelected());
		// The guide has been passed once, so this fresh splash must skip it.
		assertTrue(next(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof MainActivity);
	}

	@Test
	public void aSavedLoginLogsInByItselfAndLoadsTheAccount() {
		register("13800000001", "abc123");
		SharePerferenceUtil app = SharePerferenceUtil.getInstance(context(), Constant.APP_INFO);
		app.setBooleanValue(Constant.GUIDE_STATE, true);
		app.setBooleanValue(Constant.LOGIN_STATE, true);
		SharePerferenceUtil user = SharePerferenceUtil.getInstance(context(), Constant.USER_INFO);
		user.setStringValue(Constant.USER_NAME, "13800000001");
		user.setStringValue(Constant.USER_PWD, "abc123");
		assertTrue(next(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof MainActivity);
		assertEquals("13800000001", Constant.userInfo.getUserAccount());
		// The expected value is read from the server's store, so the session's account info must
		// have come from the login reply.
		assertEquals(server.availableMoney(Constant.userInfo.getUserId()),
				Constant.accountInfo.getAvailableMoney());
	}
}

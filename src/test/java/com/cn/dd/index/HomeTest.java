/*
 * Checks the two web-page tabs of the main screen and the banner home list. The page helper waits
 * until the content WebView exists and has loaded an exact URL from the test server, and both tabs
 * are recognised by that URL. The banner test reads list rows as text, waits for the placeholder
 * image to give way to a downloaded bitmap, and opens the newbie guide from the banner.
 */
package com.cn.dd.index;

import static com.cn.dd.Accounts.open;
import static com.cn.dd.Accounts.row;
import static com.cn.dd.Accounts.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.cn.dd.AppTest;
import com.cn.dd.MainActivity;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.widget.HeaderView;
import com.cn.dd.widget.list.template.DefaultXListAcitity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
	/**
	 * Polls because the view may not exist yet when the tab opens; it is checked for null before
	 * its last loaded URL is compared.
	 */
	private static WebView page(android.app.Activity a, String url) {
		until(() -> a.findViewById(R.id.wb_content) != null
				&& url.equals(shadowOf((WebView) a.findViewById(R.id.wb_content)).getLastLoadedUrl()));
		return (WebView) a.findViewById(R.id.wb_content);
	}

	@Test
	public void homeAndActivitiesTabsShowTheirChannelPageAndTheHeaderGoesBackAfterALink() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		String home = server.baseUrl() + "page/74.html", link = server.baseUrl() + "page/78.html";
		WebView web = page(main, home);
		assertTrue(text(main.findViewById(R.id.hv_header)).contains("滴滴"));
		View header = ((HeaderView) main.findViewById(R.id.hv_header)).getLLy();
		// On the home page the header's back area is hidden; loading a link through the
		// WebViewClient makes it visible.
		assertEquals(View.GONE, header.getVisibility());
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
		assertEquals(View.VISIBLE, header.getVisibility());
		assertEquals(link, shadowOf(web).getLastLoadedUrl());
		// The shadow WebView keeps no history of its own: record both visits as the engine would.
		shadowOf(web).pushEntryToHistory(home);
		shadowOf(web).pushEntryToHistory(link);
		// Tapping the back area returns to the home page and hides the back area again.
		header.performClick();
		assertEquals(home, web.getUrl());
		assertEquals(View.GONE, header.getVisibility());

		// The 活动 tab loads the page the home page linked to and titles the header 活动.
		main.findViewById(R.id.fl_active).performClick();
		page(main, link);
		assertTrue(text(main.findViewById(R.id.hv_header)).contains("活动"));
	}

	@Test
	public void bannerHomeShowsTheServersBannersAndNewbieGuideOpensTheGuide() {
		// Opens the screen that App.jumpIndexActivity starts, then waits for the server's rows to
		// appear.
		DefaultXListAcitity index = open(App::jumpIndexActivity);
		ListView list = (ListView) index.findViewById(R.id.id_list);
		until(() -> rows(list).contains("新手指引"));
		assertTrue(rows(list), rows(list).contains("滴滴") && rows(list).contains("邀请好友"));
		ImageView banner = (ImageView) row(list, "新手指引").findViewById(R.id.layout);
		// The banner first shows the temp_index placeholder resource, then a bitmap 64 pixels wide
		// once the image has loaded.
		assertEquals(R.drawable.temp_index, shadowOf(banner.getDrawable()).getCreatedFromResId());
		until(() -> banner.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth() == 64);

		// The guide screen loads its HTML as data with a base URL rather than by URL, so the test
		// waits for that load and checks the page's text.
		banner.performClick();
		DefaultXListAcitity guide = next(index);
		until(() -> guide.findViewById(R.id.wb_content) != null
				&& shadowOf((WebView) guide.findViewById(R.id.wb_content)).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf((WebView) guide.findViewById(R.id.wb_content)).getLastLoadDataWithBaseURL().data.contains("绑定银行卡并充值"));
		assertTrue(text(guide).contains("新手指引"));
	}
}

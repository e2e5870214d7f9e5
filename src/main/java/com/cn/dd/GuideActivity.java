/*
 * Shows a first-run guide of three swipeable full-background pages in a ViewPager and records that
 * it was seen. Tapping the third page is the only way forward: it stores the guide flag in the
 * APP_INFO preferences, opens the main screen and finishes. SplashActivity reads that same flag to
 * skip this screen on later launches.
 */
package com.cn.dd;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.dd.adapter.ViewPagerAdapter;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.util.SharePerferenceUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_guide)
public class GuideActivity extends FragmentActivity {

	/**
	 * Page order in the pager follows insertion order here: nav1, nav2, then nav3.
	 */
	private List<View> mViews = new ArrayList<View>();
	private LinearLayout layout1, layout2, layout3;
	private ViewPager viewPager;

	private SharePerferenceUtil perferenceUtil;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		perferenceUtil = SharePerferenceUtil.getInstance(this, Constant.APP_INFO);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layout1 = new LinearLayout(this);
		layout1.setLayoutParams(params);
		layout1.setOrientation(LinearLayout.VERTICAL);
		layout1.setBackgroundResource(R.drawable.nav1);

		layout2 = new LinearLayout(this);
		layout2.setLayoutParams(params);
		layout2.setOrientation(LinearLayout.VERTICAL);
		layout2.setBackgroundResource(R.drawable.nav2);

		layout3 = new LinearLayout(this);
		layout3.setLayoutParams(params);
		layout3.setOrientation(LinearLayout.VERTICAL);
		layout3.setBackgroundResource(R.drawable.nav3);

		// The pager must be looked up before the adapter is set below, and the listener needs
		// layout3, which is built above.
		findViewById();
		setListener();

		mViews.add(layout1);
		mViews.add(layout2);
		mViews.add(layout3);

		viewPager.setAdapter(new ViewPagerAdapter(mViews));
	}

	private void findViewById() {
		viewPager = (ViewPager) findViewById(R.id.vp_viewpager);
	}

	private void setListener() {
		// Only the last page reacts to taps; the first two can only be swiped past.
		layout3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The flag is saved before leaving so that SplashActivity's GUIDE_STATE check
				// sends the next launch past the guide.
				perferenceUtil.setBooleanValue(Constant.GUIDE_STATE, true);
				jumpMainActivity();
			}
		});
	}

	private void jumpMainActivity() {
		App.jumpMainActivity(this, 0);
		// Finishing keeps the guide off the back stack.
		this.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Umeng session tracking needs onResume and onPause called in pairs.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}

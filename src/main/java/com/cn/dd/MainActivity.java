/*
 * Hosts the four bottom tabs (home, invest, activities, mine) and swaps a freshly built list
 * fragment into fl_content for the chosen one. Every tab change goes through click(index), which
 * replaces the fragment, highlights exactly one tab, records the index in clickposition and
 * briefly disables all tabs. The mine tab, index 3, needs Constant.accountInfo to be set; without
 * it the user is sent to login instead. The starting tab comes from the intent's Index extra.
 */
package com.cn.dd;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.index.factory.AppPageFactory;
import com.cn.dd.invest.factory.InvestFactory;
import com.cn.dd.self.factory.SelfFactory;
import com.cn.dd.widget.list.template.XListFragment;
import com.cn.dd.widget.list.template.XListFragmentTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_main)
public class MainActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Anchor view for the exit popup shown on back.
	 */
	@ViewInject(R.id.rl_main)
	private RelativeLayout rl_main;
	@ViewInject(R.id.fl_index)
	private FrameLayout indexLayout;
	@ViewInject(R.id.fl_invest)
	private FrameLayout investLayout;
	@ViewInject(R.id.fl_active)
	private FrameLayout activeLayout;
	@ViewInject(R.id.fl_self)
	private FrameLayout selfLayout;
	@ViewInject(R.id.tv_index)
	private TextView tv_index;
	/**
	 * Bound to the tv_vister view id.
	 */
	@ViewInject(R.id.tv_vister)
	private TextView tv_invest;
	@ViewInject(R.id.tv_active)
	private TextView tv_active;
	@ViewInject(R.id.tv_self)
	private TextView tv_self;
	@ViewInject(R.id.iv_index)
	private ImageView ivIndex;
	@ViewInject(R.id.iv_invest)
	private ImageView iv_invest;
	@ViewInject(R.id.iv_active)
	private ImageView ivactive;
	@ViewInject(R.id.iv_self)
	private ImageView ivSelf;

	/**
	 * Index of the tab last shown, 0 to 3; it starts at 0 and is left as is when click(3)
	 * redirects to login.
	 */
	private int clickposition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

		initListener();
		// Without an Index extra the home tab, 0, is opened.
		click(getIntent().getIntExtra("Index", 0));
	}

	private void initListener() {
		indexLayout.setOnClickListener(this);
		investLayout.setOnClickListener(this);
		activeLayout.setOnClickListener(this);
		selfLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each case skips the tab already shown, so a repeat tap does not rebuild its fragment.
		switch (v.getId()) {
		case R.id.fl_index:
			if (clickposition != 0)
				click(0);
			break;
		case R.id.fl_invest:
			if (clickposition != 1)
				click(1);
			break;
		case R.id.fl_active:
			if (clickposition != 2)
				click(2);
			break;
		case R.id.fl_self:
			if (clickposition != 3)
				click(3);
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Back never closes the screen directly; it opens the exit popup instead.
		App.showExitPop(this, rl_main);
	}

	// 活动
	private Fragment getActiveFragment() {
		XListFragmentTitle listFragment = new XListFragmentTitle();
		// The fragment is handed to its own factory, together with the page id string 78.
		listFragment.setInfo("活动", new AppPageFactory(this, null, "78", listFragment));
		return listFragment;
	}

	// 我的
	private Fragment getSelfFragment() {
		XListFragment listFragment = new XListFragment();
		// The mine tab uses an untitled list whose rows come from SelfFactory.
		listFragment.setInfo(null, new SelfFactory(this, null));
		return listFragment;
	}

	// 逛逛首页
	private Fragment getIndexFragment() {
		XListFragmentTitle listFragment = new XListFragmentTitle();
		// The home tab uses the same titled list as the activities tab, with the page id string
		// 74.
		listFragment.setInfo("滴滴", new AppPageFactory(this, null, "74", listFragment));
		return listFragment;
	}

	// 投资
	private Fragment getInvestFragment() {
		XListFragment listFragment = new XListFragment();
		listFragment.setInfo(null, new InvestFactory(this, null));
		return listFragment;
	}

	/**
	 * Tabs map 0 home, 1 invest, 2 activities, 3 mine. For example, click(3) with accountInfo null
	 * only starts login: there is no transaction and no highlight change, and clickposition stays
	 * as it was.
	 */
	private void click(int index) {
		if (index == 3 && Constant.accountInfo == null) {
			App.jumpLoginActivity(this);
		} else {
			// A new fragment is built on every call and replaces the old one without a back stack
			// entry.
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			if (index == 0) {
				transaction.replace(R.id.fl_content, getIndexFragment());
			} else if (index == 1) {
				transaction.replace(R.id.fl_content, getInvestFragment());
			} else if (index == 3) {
				transaction.replace(R.id.fl_content, getSelfFragment());
			} else if (index == 2) {
				transaction.replace(R.id.fl_content, getActiveFragment());
			}
			transaction.commit();

			// All four tabs are reset before the chosen one is set, so only one ever shows as
			// selected.
			tv_index.setTextColor(Color.BLACK);
			tv_invest.setTextColor(Color.BLACK);
			tv_active.setTextColor(Color.BLACK);
			tv_self.setTextColor(Color.BLACK);

			indexLayout.setSelected(false);
			ivIndex.setSelected(false);
			investLayout.setSelected(false);
			iv_invest.setSelected(false);
			activeLayout.setSelected(false);
			ivactive.setSelected(false);
			selfLayout.setSelected(false);
			ivSelf.setSelected(false);
			if (index == 0) {
				indexLayout.setSelected(true);
				ivIndex.setSelected(true);
				tv_index.setTextColor(getResources().getColor(R.color.font_link));
			} else if (index == 1) {
				investLayout.setSelected(true);
				iv_invest.setSelected(true);
				tv_invest.setTextColor(getResources().getColor(R.color.font_link));
			} else if (index == 3) {
				selfLayout.setSelected(true);
				ivSelf.setSelected(true);
				tv_self.setTextColor(getResources().getColor(R.color.font_link));
			} else if (index == 2) {
				activeLayout.setSelected(true);
				ivactive.setSelected(true);
				tv_active.setTextColor(getResources().getColor(R.color.font_link));
			}
			// Recorded only after a real switch; onClick compares against this value.
			clickposition = index;

			// With 200 ms total and 100 ms steps, onTick runs right after start and disables the
			// tabs, then onFinish re-enables them about 200 ms later, which blocks rapid repeated
			// taps.
			new TimeCount(200, 100).start();
		}
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			indexLayout.setEnabled(true);
			investLayout.setEnabled(true);
			activeLayout.setEnabled(true);
			selfLayout.setEnabled(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程中禁用底部按钮
			indexLayout.setEnabled(false);
			investLayout.setEnabled(false);
			activeLayout.setEnabled(false);
			selfLayout.setEnabled(false);
		}
	}
}

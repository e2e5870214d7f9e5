/*
 * Shows four coupon lists as swipeable tabs. onCreate binds a ViewPager to TabsAdapter and binds a
 * TabPageIndicator to the pager. The adapter builds one XListFragment per tab, and each fragment
 * is fed by its own list data factory. Tab titles come from CONTENT, so the order of that array
 * must match the position checks in getItem.
 */
package com.cn.dd.self.factory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.cn.dd.R;
import com.cn.dd.widget.list.template.XListFragment;
import com.cn.dd.widget.viewpagerindicator.TabPageIndicator;

public class RedPacketActivity extends FragmentActivity {

	/**
	 * Titles by tab position; the array's length is also the tab count.
	 */
	private static final String[] CONTENT = new String[] {
		"投资红包", 
		"现金红包", 
		"加息券", 
		"体验金", 
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_red_packet);

		FragmentPagerAdapter adapter = new TabsAdapter(getSupportFragmentManager());

		ViewPager pager = (ViewPager)findViewById(R.id.pager);
		pager.setAdapter(adapter);

		TabPageIndicator indicator = (TabPageIndicator)findViewById(R.id.indicator);
		indicator.setViewPager(pager);
	}
	
	/**
	 * Each of these helpers creates a new fragment and a new factory on every call, passing no
	 * collection to the factory.
	 */
	private Fragment getMyRedPacketFactory() {
		XListFragment fragment = new XListFragment();
		//实例化界面数据提供者
		MyRedPacketFactory factory = new MyRedPacketFactory(this, null);
		fragment.setInfo(null, factory);
		return fragment;
	}
	
	private Fragment getTrialMoneyFactory() {
		XListFragment fragment = new XListFragment();
		//实例化界面数据提供者
		TrialMoneyFactory factory = new TrialMoneyFactory(this, null);
		fragment.setInfo(null, factory);
		return fragment;
	}
	
	private Fragment getCashRedPacketFactory() {
		XListFragment fragment = new XListFragment();
		//实例化界面数据提供者
		CashRedPacketFactory factory = new CashRedPacketFactory(this, null);
		fragment.setInfo(null, factory);
		return fragment;
	}
	
	private Fragment getInterestCouponFactory() {
		XListFragment fragment = new XListFragment();
		//实例化界面数据提供者
		InterestCouponFactory factory = new InterestCouponFactory(this, null);
		fragment.setInfo(null, factory);
		return fragment;
	}

	class TabsAdapter extends FragmentPagerAdapter {
		public TabsAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Positions 0 to 3 pick the factory that matches CONTENT's order: investment red packet,
		 * cash red packet, interest coupon, trial money. Since getCount returns 4, the final
		 * fallback only runs for an out-of-range position.
		 */
		@Override
		public Fragment getItem(int position) {
			//实例化显示内容界面列表
			if (position == 0)
				return getMyRedPacketFactory();
			else if(position == 1)
				return getCashRedPacketFactory();
			else if(position == 2)
				return getInterestCouponFactory();
			else if(position == 3)
				return getTrialMoneyFactory();
			
			return getMyRedPacketFactory();
		}

		/**
		 * The modulo keeps any position inside the four titles; for example, position 5 gives
		 * title index 1.
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			//获取标签页的标题内容
			return CONTENT[position % CONTENT.length];
		}

		@Override
		public int getCount() {
			//获取标签页的总个数
			return CONTENT.length;
		}
	}
}

/*
 * Shows three tabs of debt-transfer records, each an XListFragment driven by a DebtSwapInFactory
 * with its own type code. The TabPageIndicator takes its tab titles from CONTENT through the
 * adapter's getPageTitle.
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

public class DebtSwapActivity extends FragmentActivity {

	private static final String[] CONTENT = new String[] { "可转让", "转让中", "已结束" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debt_swap);

		FragmentPagerAdapter adapter = new TabsAdapter(
				getSupportFragmentManager());

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);

		TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
		indicator.setViewPager(pager);
	}

	private Fragment getDebtSwapFactory(String type) {
		XListFragment fragment = new XListFragment();
		fragment.setInfo(null, new DebtSwapInFactory(
				DebtSwapActivity.this, null, type));
		return fragment;
	}

	class TabsAdapter extends FragmentPagerAdapter {
		public TabsAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Tab order and type codes differ: position 0 uses "3", 1 uses "1", 2 uses "2". Any
			// other position would also use "3", though getCount keeps positions between 0 and 2.
			return position == 0 ? getDebtSwapFactory("3")
					: position == 1 ? getDebtSwapFactory("1")
							: position == 2 ? getDebtSwapFactory("2")
									: getDebtSwapFactory("3");
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index in range, so position 4 would still give CONTENT[1], 转让中.
			return CONTENT[position % CONTENT.length];
		}

		@Override
		public int getCount() {
			return CONTENT.length;
		}
	}

}

/*
 * Shows an investment summary above three tabs of investment lists. onCreate first commits a
 * transaction that puts the outline XListFragment into fl_content. It then wires the ViewPager and
 * TabPageIndicator to an adapter that builds one XListFragment per tab. Tab 0 uses
 * InvestManageInFactory, while tabs 1 and 2 share InvestManageInfoFactory and differ only in the
 * state code passed to it.
 */
package com.cn.dd.self.factory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.cn.dd.R;
import com.cn.dd.widget.list.template.XListFragment;
import com.cn.dd.widget.viewpagerindicator.TabPageIndicator;

public class InvestManageActivity extends FragmentActivity {
	
	private static final String[] CONTENT = new String[] { "投资中", "回款中", "已赎回" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_manage);
        
        // commit only schedules the transaction, so the outline fragment is attached later rather
        // than before the pager is set up.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.fl_content, getInvestOutlineFactory());
		fragmentTransaction.commit();
        
        FragmentPagerAdapter adapter = new TabsAdapter(getSupportFragmentManager());

        ViewPager pager = (ViewPager)findViewById(R.id.pager);
        pager.setAdapter(adapter);

        TabPageIndicator indicator = (TabPageIndicator)findViewById(R.id.indicator);
        indicator.setViewPager(pager);
    }
    
    
    private Fragment getInvestInfoFactory(String state) {
    	XListFragment fragment = new XListFragment();
		
		// Only "0", "1" and "2" attach a factory; any other state returns a fragment on which
		// setInfo was never called, and getItem passes only these three codes.
		if("0".equals(state)) {
			fragment.setInfo(null, new InvestManageInFactory(InvestManageActivity.this, null));
		} else if("1".equals(state)) {
			fragment.setInfo(null, new InvestManageInfoFactory(InvestManageActivity.this, null, "1"));
		} else if("2".equals(state)) {
			fragment.setInfo(null, new InvestManageInfoFactory(InvestManageActivity.this, null, "2"));
		}
		return fragment;
	}
    
    private Fragment getInvestOutlineFactory() {
    	XListFragment fragment = new XListFragment();
		fragment.setInfo(null, new InvestManageOutlineFactory(InvestManageActivity.this, null));
		return fragment;
	}

    class TabsAdapter extends FragmentPagerAdapter {
        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
        	// Positions map straight to state codes, 0 to "0", 1 to "1", 2 to "2", with anything
        	// else falling back to "0"; each call creates a new fragment.
        	return position == 0 ? getInvestInfoFactory("0") 
        			: position == 1 ? getInvestInfoFactory("1")
        			: position == 2 ? getInvestInfoFactory("2")
        			: getInvestInfoFactory("0");
         }

        @Override
        public CharSequence getPageTitle(int position) {
            return CONTENT[position % CONTENT.length];
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }
    }
}

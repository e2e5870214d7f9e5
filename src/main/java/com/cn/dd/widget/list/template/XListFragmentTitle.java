/*
 * Puts an XListFragment under a HeaderView titled with the stored title. setInfo stores the title
 * and factory, and onCreateView sets the header text and replaces the fl_xlist container with a
 * new XListFragment given the same title and factory. setInfo must therefore be called before the
 * view is created.
 */
package com.cn.dd.widget.list.template;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.dd.R;
import com.cn.dd.widget.HeaderView;

import java.util.Map;

public class XListFragmentTitle extends Fragment implements IFragmentInfo {

    public HeaderView header;

    private AbstractListDataFactory mListDataFactory;

    public String title;

    private String url;

    private Map mReqMap;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.template_xlist_title, null);
        header = (HeaderView) view.findViewById(R.id.hv_header);
        header.setHtext(title);

        // setInfo is passed to the inner fragment before the transaction commits, so it already
        // has its factory when its own init runs.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = new XListFragment();
        if (fragment instanceof IFragmentInfo) {
            ((IFragmentInfo) fragment).setInfo(title, mListDataFactory);
        }
        transaction.replace(R.id.fl_xlist, fragment);

        transaction.commit();
        return view;

    }

    @Override
    public void setInfo(String title, AbstractListDataFactory listDataFactory) {
        this.title = title;
        mListDataFactory = listDataFactory;
    }

}

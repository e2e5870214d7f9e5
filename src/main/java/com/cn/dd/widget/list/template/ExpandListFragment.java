/*
 * Shows grouped data in an ExpandableListView, fed by the factory passed in through setInfo before
 * the view is created. init picks the source by factory type: a memory factory is read straight
 * into the adapter, while a JSON factory triggers req. The request callback shows a loading
 * dialog; on success it fills the adapter through resp, and on failure it switches to the error
 * state. The show flags copied from the factory control the dialog, the error reporting and the
 * empty-data toast.
 */
package com.cn.dd.widget.list.template;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.UiUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.list.ExpandItem;
import com.cn.dd.widget.list.ItemExpandableAdapter;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;
import java.util.Map;

public class ExpandListFragment extends Fragment implements IFragmentInfo {
	private Map mReqMap;
	private String url;
	protected Dialog dialog;
	public String title;
	private AbstractListDataFactory mListDataFactory;

	private LinearLayout ll_error;
	private LinearLayout ll_empty;
	private Button btn_refresh;
	private Button btn_retry;
	
	public ItemExpandableAdapter mAdapter;
	public ExpandableListView mExpandListView;
	public boolean showEmptyMsg = true;
	public boolean showErrorMsg = true;
	public boolean showLoadingMsg = true;

	public ExpandListFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.template_expand_list, null);
		this.init(getActivity(), v);
		return v;
	}

	public void init(Context context, View v){
		// Made before any request so that the callback's onStart can show it.
		dialog = App.createDialog(context, "加载中，请稍候...");
		mExpandListView = (ExpandableListView)v.findViewById(R.id.id_list);
        mExpandListView.setGroupIndicator(null);
		ll_empty = (LinearLayout)v.findViewById(R.id.ll_empty);
		ll_error = (LinearLayout)v.findViewById(R.id.ll_error);
		btn_refresh = (Button)v.findViewById(R.id.btn_refresh);
		// Both refresh and retry rerun req, which does nothing for a memory factory.
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				req();
			}
		});
		btn_retry = (Button)v.findViewById(R.id.btn_retry);
		btn_retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				req();
			}
		});
		// A new adapter each time the view is created, so groups from an earlier view are not
		// kept.
		mAdapter = new ItemExpandableAdapter(context);
		//只有Mem类型时, 创建对像, 处理数据即完成; 不需要异步请求数据;
		if(mListDataFactory != null && mListDataFactory instanceof AbstractMemListDataFactory){
			List<ExpandItem> items = ((AbstractMemListDataFactory)mListDataFactory).readItems();
			if(items != null && items.size() > 0){
				for(int i=0;i<items.size();i++){
					mAdapter.add(items.get(i).groupItem, items.get(i).items);
				}
			}
            // Runs even when items is null or empty, and setAdapter then leaves the list with a
            // null adapter.
            setAdapter(mAdapter);
		}
		if(mListDataFactory != null && mListDataFactory instanceof AbstractJsonListDataFactory){
			this.req();
		}
	}

	/**
	 * The flags are read when each event fires, not when the callback is built, so later changes
	 * to them still take effect.
	 */
	public RequestCallBack<String> getRequestCallBack(final Context context){
		return new DefaultHttpCallBack(){
			
			@Override
			public void onStart() {
				if(showLoadingMsg){
					dialog.show();
				}
			}

			@Override
			public void failure(HttpException error, JSONObject jo) {
				if(showLoadingMsg){
					dialog.dismiss();
				}
				if(showErrorMsg){
					HttpTools.showFailure(context, error, jo);
				}
				// Type 1 hides the list along with both panels, then may show the error panel.
				showListUi(1);
			}

			@Override
			public void error(ErrorInfo eo) {
				if(showLoadingMsg){
					dialog.dismiss();
				}
				if(showErrorMsg){
					HttpTools.showErr(context, eo);
				}
				showListUi(1);
			}

			@Override
			public void success(JSONObject jo, String result) {
				// The list is made visible before resp fills it.
				showListUi(0);
				if(showLoadingMsg){
					dialog.dismiss();
				}
				resp(jo, result);
			}
		};
	}

	/**
	 * @param type: 0 表示列表显示; 1表示出错显示; 2表示empty显示;
	 */
	private void showListUi(int type){
		// All three views are hidden first and at most one is shown. For example, type 1 with
		// showErrorMsg true leaves everything hidden, because the failure went to HttpTools; with
		// it false, ll_error appears instead. Type 2 works the same way for ll_empty and
		// showEmptyMsg.
		setVisibility(ll_empty, View.GONE);
		setVisibility(ll_error, View.GONE);
		setVisibility(mExpandListView, View.GONE);

		if(0 == type){
			setVisibility(mExpandListView, View.VISIBLE);
		}
		if(1 == type && !showErrorMsg){
			setVisibility(ll_error, View.VISIBLE);
		}
		if(2 == type && !showEmptyMsg){
			setVisibility(ll_empty, View.VISIBLE);
		}
	}

	/**
	 * Null-tolerant, so a layout without one of these views does not throw.
	 */
	private void setVisibility(View aView, int aVisib){
		if(aView != null){
			aView.setVisibility(aVisib);
		}
	}

	@Override
	public void setInfo(String title, AbstractListDataFactory df) {
		this.title = title;
		this.mListDataFactory = df;
		// With a null factory the flags keep their true defaults.
		if(null != mListDataFactory){
			this.showEmptyMsg = mListDataFactory.showEmptyMsg();
			this.showErrorMsg = mListDataFactory.showErrorMsg();
			this.showLoadingMsg = mListDataFactory.showLoadingMsg();
		}
	}

	public void req() {
		// Only a JSON factory sends a request, always with tag "1".
		if(mListDataFactory != null && mListDataFactory instanceof AbstractJsonListDataFactory){
			((AbstractJsonListDataFactory)mListDataFactory).req("1", getRequestCallBack(getActivity()));
		}
	}

	public void resp(JSONObject jsonObj, String result) {
		if(mListDataFactory != null && mListDataFactory instanceof AbstractJsonListDataFactory){
			// The list is generic and unchecked, so an element that is not an ExpandItem throws
			// ClassCastException only when its groupItem is read.
			List<ExpandItem> items = ((AbstractJsonListDataFactory)mListDataFactory).readItems(jsonObj);
			// Groups are added to the existing adapter without clearing it first. A null list
			// skips both the adapter and the toast; an empty list reaches updateListUi with 0.
			if(items != null){
				int total = items.size();
				for(int i=0;i<total;i++){
					mAdapter.add(items.get(i).groupItem, items.get(i).items);
				}
                setAdapter(mAdapter);
				updateListUi(getActivity(), total);
			}
		}
	}

	public void updateListUi(Context context, int totalSize){
		// Empty data is reported only as a toast here; this path never shows ll_empty.
		if(showEmptyMsg){
			if(totalSize <= 0){
				UiUtils.showToast(context, "暂无数据");
			}
		
		}
	}
	
    private void setAdapter(ExpandableListAdapter adapter){
        // An adapter with no groups is swapped for null; for example, 0 groups leaves the view
        // with no adapter at all.
        if(adapter == null || adapter.getGroupCount() <= 0){
        	mExpandListView.setAdapter((ExpandableListAdapter)null);
        }else{
        	mExpandListView.setAdapter(adapter);
        }
    }
}

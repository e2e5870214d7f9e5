/*
 * Bottom-anchored dialog holding a paged XListView fed by an AbstractListDataFactory given through
 * setInfo. A memory factory's items are added once in init; a JSON factory is asked for pages
 * through req, and the callback shows or hides the loading dialog, panels and toasts, then hands
 * success data to resp. currentPage, totalPage and state are shared by the buttons, pull gestures
 * and callbacks, and the factory reports the current and total pages after each response.
 */
package com.cn.dd.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.UiUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemAdapter;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.cn.dd.widget.list.template.AbstractListDataFactory;
import com.cn.dd.widget.list.template.AbstractMemListDataFactory;
import com.cn.dd.widget.list.template.IFragmentInfo;
import com.cn.dd.widget.list.xlist.IXListViewLoadMore;
import com.cn.dd.widget.list.xlist.IXListViewRefreshListener;
import com.cn.dd.widget.list.xlist.XListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class XListDialog extends DefaultDialog  implements IXListViewLoadMore,IXListViewRefreshListener , IFragmentInfo{

	
	// 无数据提示
	public boolean showEmptyMsg = true;
	// 错误提示
	public boolean showErrorMsg = true;
	// 加载显示
	public boolean showLoadingMsg = true;
	
	public int state = 0;// 刷新状态 0 初始化 1刷新 2加载
	public int currentPage = 1;// 当前页
	public int totalPage = 1;// 总页数
	public String pageSize = "2";// 当前页显示条数

	public XListView mListView;
	public ItemAdapter mAdapter;
	protected Dialog dialog;
	private LinearLayout ll_empty, ll_error;
	private Button btn_refresh, btn_retry;
	public String title;
	private AbstractListDataFactory mListDataFactory;

	public XListDialog(Context context) {
		super(context, Gravity.BOTTOM, R.style.shareDialogTheme);
	}

	/**
	 * setInfo must come before init, since init reads the factory to preload items or request page
	 * 1.
	 */
	public void init(Context context, int layoutId){
		init(context, layoutId, new ItemAdapter(context));
	}

	public void init(Context context, int layoutId, ItemAdapter itemAdapter) {
		View view = this.setContentView(context, layoutId);
		// The callbacks use this loading dialog, so init must run before any req.
		dialog = App.createDialog(context, "加载中，请稍候...");

		mListView = (XListView) view.findViewById(R.id.id_list);
		ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
		ll_error = (LinearLayout) view.findViewById(R.id.ll_error);
		btn_refresh = (Button) view.findViewById(R.id.btn_refresh);
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// State 1 makes the next successful response clear the adapter before page 1 is
				// added.
				state = 1;
				currentPage = 1;
				req(currentPage);
			}
		});
		btn_retry = (Button) view.findViewById(R.id.btn_retry);
		btn_retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				state = 1;
				currentPage = 1;
				req(currentPage);
			}
		});


		mAdapter = itemAdapter;
		
		// Pulling stays off until updateListUi finds more pages after a JSON response.
		mListView.disablePullLoad();
		mListView.disablePullRefreash();

		if (mListDataFactory!=null && mListDataFactory instanceof AbstractMemListDataFactory) {
			List<Item> list = ((AbstractMemListDataFactory) mListDataFactory).readItems();
			if (list!=null && list.size()>0) {
				for (int i = 0; i < list.size(); i++) {
					mAdapter.add(list.get(i));
				}
			}
			mListView.setAdapter(mAdapter);
		}
		if (mListDataFactory!=null && mListDataFactory instanceof AbstractJsonListDataFactory) {
			// On this path the adapter is attached in resp once page 1 arrives.
			req(1);
		}
	
		
	}


	/**
	 * A new callback is built per request; every outcome dismisses the loading dialog when it was
	 * shown and stops both pull indicators.
	 */
	public RequestCallBack<String> getRequestCallBack(final Context context) {
		return new DefaultHttpCallBack() {
			@Override
			public void onStart() {
				if (showLoadingMsg) {
					dialog.show();
				}
			}

			@Override
			public void failure(HttpException exception, JSONObject jsonObject) {
				if (showLoadingMsg) {
					dialog.dismiss();
				}
				if (showErrorMsg) {
					HttpTools.showFailure(context, exception, jsonObject);
				}
				showListUi(1);
				// The indicators stop and the page goes back to the one last shown, so the failed
				// page is asked for again.
				state = 0;
				currentPage = mListDataFactory.getCurPage();
				onLoad();
			}

			@Override
			public void error(ErrorInfo errorObj) {
				if (showLoadingMsg) {
					dialog.dismiss();
				}
				if (showErrorMsg) {
					HttpTools.showErr(context, errorObj);
				}
				showListUi(1);
				state = 0;
				currentPage = mListDataFactory.getCurPage();
				onLoad();
			}

			@Override
			public void success(JSONObject jsonObject, String result) {
				showListUi(0);
				if (showLoadingMsg) {
					dialog.dismiss();
				}
				// A refresh clears old rows only once its data has arrived, so a failed refresh
				// leaves them in place.
				if (state == 1) {
					mAdapter.clear();
				}
				state = 0;
				onLoad();
				// Rows are appended after whatever the adapter holds; only the clear above empties
				// it first.
				resp(jsonObject, result);
			}

		};
	}
	
	/**
	 * 0 shows the list, 1 the error panel, 2 the empty panel; panels appear only when their toast
	 * is off, and an error told by a toast keeps the list in view.
	 */
	private void showListUi(int type) {
		setVisibility(ll_empty, View.GONE);
		setVisibility(ll_error, View.GONE);
		setVisibility(mListView, View.GONE);
		if (0==type || (1==type && showErrorMsg)) {
			setVisibility(mListView, View.VISIBLE);
		}
		if (1==type && !showErrorMsg) {
			setVisibility(ll_error, View.VISIBLE);
		}
		if (2==type && !showEmptyMsg) {
			setVisibility(ll_empty, View.VISIBLE);
		}
	}
	
	/**
	 * Accepts null, so layouts without the empty or error panels can be used.
	 */
	private void setVisibility(View view,int visibility) {
		if (view!=null) {
			view.setVisibility(visibility);
		}
	}

	
	@Override
	public void setInfo(String title, AbstractListDataFactory mListDataFactory) {
		this.title = title;
		this.mListDataFactory = mListDataFactory;
		// With no factory the three flags keep their default of true.
		if (this.mListDataFactory!=null) {
			this.showEmptyMsg = this.mListDataFactory.showEmptyMsg();
			this.showErrorMsg = this.mListDataFactory.showErrorMsg();
			this.showLoadingMsg = this.mListDataFactory.showLoadingMsg();
		}
	}

	public void req(int page) {
		// Only a JSON factory issues requests; otherwise nothing is sent and no callback runs. The
		// page goes out as a decimal string.
		if (mListDataFactory!=null && mListDataFactory instanceof AbstractJsonListDataFactory) {
			((AbstractJsonListDataFactory)mListDataFactory).req(Integer.toString(page),
					getRequestCallBack(getContext()));
		}
	}

	public void resp(JSONObject jsonObject, String result) {
		if (mListDataFactory!=null && mListDataFactory instanceof AbstractJsonListDataFactory) {
			List<Item> list = ((AbstractJsonListDataFactory) mListDataFactory).readItems(jsonObject);
		
			if (list != null) {
				int size = list.size();
				for (int i = 0; i < size; i++) {
					mAdapter.add(list.get(i));
				}
				// Pages come from the factory after parsing, not from the page that was asked for.
				currentPage = mListDataFactory.getCurPage();
				totalPage = mListDataFactory.getTotalPage();
				updateListUi(getContext(), size);
				// Page 1, from init or a refresh, attaches the adapter anew; later pages only
				// notify it.
				if (currentPage==1) {
					mListView.setAdapter(mAdapter);
				}else {
					mAdapter.notifyDataSetChanged();
				}
			} else {
				// A null list counts as an empty page.
				updateListUi(getContext(), 0);
			}
		}
	}
	
	public void onLoad() {
		mListView.stopRefresh(App.getTime());
		mListView.stopLoadMore();
	}

	public void updateListUi(Context context, int num) {
		// Pulls are enabled only while pages remain: at page 2 of 3 they stay on, at page 3 of 3
		// pull-load is turned off.
		if (currentPage >= totalPage) {
			mListView.disablePullLoad();
		} else {
			mListView.setPullLoadEnable(this);
			mListView.setPullRefreshEnable(this);
		}
		// Emptiness is reported only for page 1; an empty later page shows nothing.
		if (num <= 0 && currentPage == 1) {
			if (showEmptyMsg) {
				UiUtils.showToast(context, "暂无数据");
			}else {
				showListUi(2);
			}
		}
	}

	@Override
	public void onRefresh() {
		state = 1;
		currentPage = 1;
		req(currentPage);
	}

	@Override
	public void onLoadMore() {
		state = 2;
		// The page advances before the request, and a failure restores currentPage from the
		// factory. At page 1 of 3 this asks for page 2; at the last page it only stops the
		// indicators.
		if (currentPage < totalPage) {
			currentPage++;
			req(currentPage);
		} else {
			state = 0;
			onLoad();
		}
	}
}

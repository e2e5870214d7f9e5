/*
 * The header is a zero-height area whose height follows the finger while the list is at its top.
 * Released past a threshold, it stays open and calls the refresh listener until stopRefresh. The
 * footer is a clickable hint shown once load-more is enabled, and reaching the end during a scroll
 * also triggers load-more. The loading flag blocks repeat calls until stopLoadMore. Setting a
 * listener enables its feature, and the disable methods turn it off and reset its state.
 */
package com.cn.dd.widget.list.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.dd.R;

/**
 * ListView with a pull-down refresh header and a load-more footer, both off until enabled.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	private LinearLayout headerContent;
	private TextView headerHint;
	private TextView headerTime;
	private TextView footerHint;
	private IXListViewRefreshListener refreshListener;
	private IXListViewLoadMore loadMoreListener;
	private boolean refreshing;
	private boolean loading;
	/**
	 * -1 means no touch is being tracked, so the first move after it adds no distance.
	 */
	private float lastY = -1;
	/**
	 * Last scroll state, used so that onScroll triggers load-more only during a drag or fling and
	 * not on layout passes.
	 */
	private int scrollState = SCROLL_STATE_IDLE;
	/**
	 * 60dp in pixels. It is the pull height needed to refresh, the header height while refreshing
	 * and the footer's height.
	 */
	private int threshold;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		threshold = (int) (60 * getResources().getDisplayMetrics().density);

		LinearLayout header = new LinearLayout(context);
		headerContent = new LinearLayout(context);
		headerContent.setOrientation(LinearLayout.VERTICAL);
		headerContent.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		headerHint = label("下拉刷新");
		headerTime = label(null);
		headerTime.setVisibility(View.GONE);
		headerContent.addView(headerHint);
		headerContent.addView(headerTime);
		// headerContent starts at height 0, so nothing of the header shows until the list is
		// pulled.
		header.addView(headerContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		addHeaderView(header, null, false);

		LinearLayout footer = new LinearLayout(context);
		footerHint = label("点击加载更多");
		footerHint.setVisibility(View.GONE);
		footerHint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		footer.addView(footerHint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, threshold));
		addFooterView(footer, null, false);

		// Registers this view as its own scroll listener. A later setOnScrollListener call from
		// outside replaces it, which stops scroll-triggered loading.
		super.setOnScrollListener(this);
	}

	private TextView label(String text) {
		TextView tv = new TextView(getContext());
		tv.setText(text);
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(getResources().getColor(R.color.font_main));
		tv.setPadding(0, 4, 0, 4);
		return tv;
	}

	private int getHeaderHeight() {
		return headerContent.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContent.getLayoutParams();
		// Clamped at 0 so that dragging back up past closed never gives a negative height.
		lp.height = Math.max(height, 0);
		headerContent.setLayoutParams(lp);
	}

	public void setPullRefreshEnable(IXListViewRefreshListener listener) {
		refreshListener = listener;
	}

	public void disablePullRefreash() {
		refreshListener = null;
		refreshing = false;
		setHeaderHeight(0);
	}

	public void setPullLoadEnable(IXListViewLoadMore listener) {
		loadMoreListener = listener;
		footerHint.setVisibility(View.VISIBLE);
		// Keeps the loading text if a load is already running.
		if (!loading) {
			footerHint.setText("点击加载更多");
		}
	}

	public void disablePullLoad() {
		loadMoreListener = null;
		loading = false;
		footerHint.setVisibility(View.GONE);
	}

	public void stopRefresh(String time) {
		refreshing = false;
		headerHint.setText("下拉刷新");
		headerTime.setText("最近更新：" + time);
		headerTime.setVisibility(View.VISIBLE);
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loading = false;
		footerHint.setText("点击加载更多");
	}

	private void startLoadMore() {
		if (loadMoreListener != null && !loading) {
			loading = true;
			footerHint.setText("正在加载...");
			loadMoreListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Touches are tracked only while pull-refresh is enabled and no refresh is running.
		// Otherwise the list handles them normally.
		if (refreshListener != null && !refreshing) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Raw screen Y is used so the offset is not affected by the list moving under the
				// finger.
				float dy = lastY == -1 ? 0 : ev.getRawY() - lastY;
				lastY = ev.getRawY();
				// The header resizes only at the top of the list, and only when pulling down or
				// when it is already open. It grows by half the finger distance: at density 2 the
				// 120px threshold needs 240px of drag. Returning true stops the list from
				// scrolling meanwhile.
				if (getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || dy > 0)) {
					setHeaderHeight((int) (getHeaderHeight() + dy / 2));
					headerHint.setText(getHeaderHeight() > threshold ? "松开刷新" : "下拉刷新");
					// Keeps the header row pinned at the top while it grows.
					setSelection(0);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				lastY = -1;
				// Past the threshold the header settles at exactly threshold height and shows the
				// refreshing text; otherwise it closes. stopRefresh later closes it and shows the
				// update time.
				if (getHeaderHeight() > threshold) {
					refreshing = true;
					headerHint.setText("正在刷新...");
					setHeaderHeight(threshold);
					refreshListener.onRefresh();
				} else {
					setHeaderHeight(0);
				}
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		scrollState = state;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Fires when the last row, including the footer, is visible during a drag or fling.
		// startLoadMore ignores the call when no listener is set or a load is running.
		if (scrollState != SCROLL_STATE_IDLE && firstVisibleItem + visibleItemCount >= totalItemCount) {
			startLoadMore();
		}
	}
}

/*
 * Shows a paged list of Item rows in an XListView, filled from the AbstractListDataFactory given
 * through setInfo, which must run before onCreateView so init sees the factory and its flags. A
 * memory factory fills the adapter at once, while a JSON factory is asked for page 1. Each request
 * goes from req to the factory with a fresh callback from getRequestCallBack. On success, resp
 * appends the rows, copies the page counters from the factory, and lets updateListUi turn pulling
 * on or off. state and currentPage are shared by the pull listeners, the two buttons and that
 * callback.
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
import com.cn.dd.widget.list.xlist.IXListViewLoadMore;
import com.cn.dd.widget.list.xlist.IXListViewRefreshListener;
import com.cn.dd.widget.list.xlist.XListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

public class XListFragment extends Fragment implements IXListViewLoadMore,
        IXListViewRefreshListener, IFragmentInfo {

    /**
     * Both pull gestures start disabled in init and are turned on only by updateListUi when more
     * pages remain.
     */
    public XListView mListView;

    public ItemAdapter mAdapter;

    /**
     * Null until setInfo. While it is null, init loads nothing and req and resp do nothing, so the
     * failure handlers that read it only run once it is set.
     */
    private AbstractListDataFactory mListDataFactory;

    /**
     * Created in init. It is shown when a request starts and dismissed on every outcome, both only
     * while showLoadingMsg is true.
     */
    protected Dialog dialog;

    public String title;

    /**
     * These three flags default to true and are copied from the factory in setInfo. For empty and
     * error results, true means a toast and false means the matching panel in the layout;
     * showLoadingMsg false means no dialog.
     */
    public boolean showEmptyMsg = true;

    public boolean showErrorMsg = true;

    public boolean showLoadingMsg = true;

    /**
     * 当前的状态 0:仅初始化1:下拉刷新2:加载更多
     */
    public int state = 0;

    /**
     * 1-based. Load-more raises it before the request, and a response or failure resets it from
     * the factory's current page.
     */
    public int currentPage = 1;

    /**
     * Copied from the factory after each response; no more pages are requested once currentPage
     * reaches it.
     */
    public int totalPage = 1;

    public String pageSize = "2";
    private LinearLayout ll_empty;
    private LinearLayout ll_error;
    private Button btn_refresh;
    private Button btn_retry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.template_xlist, null);
        init(getActivity(), view);
        return view;

    }

    public void init(final Context context, View view) {

        dialog = App.createDialog(context, "加载中，请稍候...");

        mListView = (XListView) view.findViewById(R.id.id_list);

        ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
        ll_error = (LinearLayout) view.findViewById(R.id.ll_error);
        btn_refresh = (Button) view.findViewById(R.id.btn_refresh);
        btn_refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry and refresh reload page 1 as a refresh does, so its success clears the rows
                // of an earlier load before adding.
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

        mAdapter = new ItemAdapter(context);
        // Both pulls stay off until the first page tells whether more exist. A memory factory
        // never turns them on, because it never reaches updateListUi.
        mListView.disablePullLoad();
        mListView.disablePullRefreash();

        // A memory factory's rows are read at once and the adapter is attached here, with no
        // request made.
        if (mListDataFactory != null
                && mListDataFactory instanceof AbstractMemListDataFactory) {
            List<Item> list = ((AbstractMemListDataFactory) mListDataFactory)
                    .readItems();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    mAdapter.add(list.get(i));
                }
            }

            mListView.setAdapter(mAdapter);
        }
        // For a JSON factory, page 1 is requested here; the adapter is attached later in resp when
        // that page arrives.
        if (mListDataFactory != null
                && mListDataFactory instanceof AbstractJsonListDataFactory) {
            req(1);
        }

    }

    /**
     * A new callback is built for each request. It captures context for the toasts and writes the
     * fragment's fields, so its outcome drives state, currentPage and the panels.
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
            public void failure(HttpException e, JSONObject json) {
                if (showLoadingMsg) {
                    dialog.dismiss();
                }
                if (showErrorMsg) {
                    HttpTools.showFailure(context, e, json);
                }
                showListUi(1);
                // The indicators stop and the page goes back to the one last shown, so the failed
                // page is asked for again.
                state = 0;
                currentPage = mListDataFactory.getCurPage();
                onLoad();
            }

            @Override
            public void error(ErrorInfo errInfo) {
                if (showLoadingMsg) {
                    dialog.dismiss();
                }
                if (showErrorMsg) {
                    HttpTools.showErr(context, errInfo);
                }
                showListUi(1);
                state = 0;
                currentPage = mListDataFactory.getCurPage();
                onLoad();
            }

            // Clears the adapter only after a refresh (state 1), so a failed refresh keeps the old
            // rows; load-more appends.
            @Override
            public void success(JSONObject jobj, String result) {
                showListUi(0);
                if (showLoadingMsg) {
                    dialog.dismiss();
                }
                if (state == 1) {
                    mAdapter.clear();
                }
                // state goes back to 0 and the indicators stop before resp adds the new rows.
                state = 0;
                onLoad();
                resp(jobj, result);
            }

        };
    }

    /**
     * type 0 shows the list, 1 the error panel, 2 the empty panel; all three are hidden first so
     * only one is ever visible. Panels 1 and 2 appear only when the matching toast/message flag is
     * off, so the two kinds of feedback never show together; an error told by a toast keeps the
     * list in view.
     */
    private void showListUi(int type) {
        setVisibility(ll_empty, View.GONE);
        setVisibility(ll_error, View.GONE);
        setVisibility(mListView, View.GONE);
        if (0 == type || (1 == type && showErrorMsg)) {
            setVisibility(mListView, View.VISIBLE);
        }
        if (1 == type && !showErrorMsg) {
            setVisibility(ll_error, View.VISIBLE);
        }
        if (2 == type && !showEmptyMsg) {
            setVisibility(ll_empty, View.VISIBLE);
        }
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void setInfo(String title, AbstractListDataFactory listDataFactory) {
        this.title = title;
        // Flags are copied only when a factory is given; with null, the earlier values stay.
        mListDataFactory = listDataFactory;
        if (mListDataFactory != null) {
            showEmptyMsg = mListDataFactory.showEmptyMsg();
            showErrorMsg = mListDataFactory.showErrorMsg();
            showLoadingMsg = mListDataFactory.showLoadingMsg();
        }
    }

    /**
     * The page is passed to the factory as a string. With a memory factory or none, nothing is
     * sent and no callback runs.
     */
    public void req(int page) {
        if (mListDataFactory != null
                && mListDataFactory instanceof AbstractJsonListDataFactory) {
            ((AbstractJsonListDataFactory) mListDataFactory).req(
                    Integer.toString(page), getRequestCallBack(getActivity()));
        }
    }

    public void resp(JSONObject jobj, String result) {
        if (mListDataFactory != null
                && mListDataFactory instanceof AbstractJsonListDataFactory) {
            // Rows are appended, and the page counters are read only after readItems, so they hold
            // the factory's values once it has parsed this response.
            List<Item> list = ((AbstractJsonListDataFactory) mListDataFactory)
                    .readItems(jobj);
            if (list != null) {
                final int size = list.size();
                for (int i = 0; i < size; i++) {
                    mAdapter.add(list.get(i));
                }
                currentPage = mListDataFactory.getCurPage();
                totalPage = mListDataFactory.getTotalPage();
                updateListUi(getActivity(), size);

                // Page 1 (first load or refresh) reattaches the adapter, while later pages only
                // notify it. For example, after a refresh currentPage is 1, so setAdapter runs on
                // the adapter that success just cleared.
                if (currentPage == 1) {
                    mListView.setAdapter(mAdapter);
                }else{
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // A null item list counts as empty and leaves currentPage and totalPage unchanged.
                updateListUi(getActivity(), 0);
            }
        }
    }

    public void onLoad() {
        // Stops both indicators, whichever gesture started the request.
        mListView.stopRefresh(App.getTime());
        mListView.stopLoadMore();
    }

    public void updateListUi(Context context, int size) {
        // For example, currentPage 2 with totalPage 3 turns both pulls on. At 3 of 3, load-more is
        // disabled and refresh keeps whatever setting it had.
        if (currentPage >= totalPage) {
            mListView.disablePullLoad();
        } else {
            mListView.setPullLoadEnable(this);
            mListView.setPullRefreshEnable(this);
        }
        // Empty results are reported only for page 1; an empty later page adds nothing and shows
        // no message.
        if (size <= 0) {
            if (currentPage == 1) {
                if (showEmptyMsg) {
                    UiUtils.showToast(context, "暂无数据");
                } else {
                    showListUi(2);
                }

            }
        }
    }

    @Override
    public void onRefresh() {
        // state 1 makes the success handler clear the old rows before page 1 is added.
        state = 1;
        currentPage = 1;
        req(currentPage);
    }

    @Override
    public void onLoadMore() {
        state = 2;
        // For example, at page 2 of 3, page 3 is requested. At 3 of 3 nothing is sent, state
        // returns to 0 and the load-more indicator stops.
        if (currentPage < totalPage) {
            currentPage++;
            req(currentPage);
        } else {
            state = 0;
            onLoad();
        }
    }

}

/*
 * Shows a deposit detail screen that invests experience money only. On create it reads borrowId
 * and starts three requests tagged 0 to 2: loan info, experiences and invest records. Each
 * response stores its result and rebuilds both fragments, using DetailDepositTestExpandFactory for
 * the expandable part. OnChanged and onCheckedChanged keep the experience selection, its amount
 * and the agreement state. submit needs all three before invest posts ToInvest with a tender
 * amount of "0" and, on success, opens a success screen showing the experience money.
 */
package com.cn.dd.invest.factory;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.BorrowInfo;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.entity.Experiences;
import com.cn.dd.entity.InvestRecordList;
import com.cn.dd.entity.ToInvest;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.UiUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.app.BaseFragmentActivity;
import com.cn.dd.widget.list.template.ExpandListFragment;
import com.cn.dd.widget.list.template.XListFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@ContentView(R.layout.activity_detail_deposit_test)
public class DetailDepositTestActivity extends BaseFragmentActivity {

    private BorrowInfo borrowInfo;
    private String borrowId;
    private Experiences experiences;
    private InvestRecordList investRecordList;
    private String transferId;
    /**
     * False until OnChanged reports a selection, so submit refuses to invest before that.
     */
    private boolean checkState=false;
    @ViewInject(R.id.submit)
    private LinearLayout submit;
    @ViewInject(R.id.agree)
    private CheckBox agree;
    @ViewInject(R.id.agreement)
    private TextView agreement;

    @OnClick(R.id.submit)
    public void submit(View view) {
        // money starts as an empty string, so without an OnChanged call this toast, which says no
        // experience money is available, is shown.
        if (TextUtils.isEmpty(money)) {
            UiUtils.showToast(this, "您当前没有可用的体验金！");
            return;
        }
        if (!checkState) {
            UiUtils.showToast(this, "请选中体验金！");
            return;
        }
        if (isChecked) {
            // The tender amount "0" means no cash is put in. The whole investment comes from the
            // money field, which invest sends as experience money.
            invest(this, "0");
        } else {
            UiUtils.showToast(this, "请同意定期理财协议！");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be injected before init, because resp later sets a listener on agreement.
        ViewUtils.inject(this);
        init();
    }

    private void init() {
        borrowId = this.getIntent().getStringExtra("borrowId");
        req();
    }

    private void replaceFragment(int resId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(resId, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private Fragment getIndexFragment() {
        XListFragment fragment = new XListFragment();
        fragment.setInfo(null, new DetailDepositFixedFactory(this, null,
                borrowInfo));
        return fragment;
    }

    private Fragment getExtandFragment() {
        ExpandListFragment fragment = new ExpandListFragment();
        fragment.setInfo(null, new DetailDepositTestExpandFactory(this, null,
                borrowInfo, experiences, investRecordList));
        return fragment;
    }

    /**
     * Declared here instead of with the other fields. It starts empty rather than null, which
     * keeps the isEmpty check in submit meaningful.
     */
    private String money = "";

    @Override
    public void req() {
        // The three requests run without waiting on each other, and the tags passed to
        // getRequestCallBack let resp tell the results apart whatever order they arrive in.
        BorrowInfo.req(this, Constant.userInfo.getUserId(), borrowId,
                getRequestCallBack(this, 0));
        Experiences.req(this, Constant.userInfo.getUserId(), getRequestCallBack(this, 1));
        InvestRecordList.req(this, borrowId, "100", "1",
                getRequestCallBack(this, 2));
    }

    @Override
    public void resp(JSONObject data, String error_msg, int tag) {
        if (tag == 0) {
            borrowInfo = BorrowInfo.resp(data, null);
        } else if (tag == 1) {
            experiences = Experiences.resp(data, null);
        } else if (2 == tag) {
            investRecordList = InvestRecordList.resp(data, null);
        }
        // Runs for every tag, so both lists are redrawn with all the data collected so far after
        // each response.
        replaceFragment(R.id.fl_xlist, getIndexFragment());
        replaceFragment(R.id.fl_expand_xlist, getExtandFragment());

        // Reattached on every response. It reads borrowInfo only when clicked, so nothing opens
        // until response 0 has arrived.
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (borrowInfo != null) {
                    App.jumpUrlPageActivity(view.getContext(), "定期理财服务协议", borrowInfo.getAgreementUrl());
                }
            }
        });

    }

    /**
     * Stores both the selection and its amount together. Unchecking keeps whatever money value the
     * caller passes, and submit then stops on checkState.
     */
    public void OnChanged(boolean isChecked, String money) {
        this.checkState = isChecked;
        this.money = money;
    }


    public void invest(final Context context, String tederAmount) {
        // Does nothing if loan info has not arrived yet.
        if (borrowInfo != null) {
            ToInvest.req(context, Constant.userInfo.getUserId(),
                    tederAmount, borrowInfo.getBidkind(),
                    borrowInfo.getBorrowId(), borrowInfo
                    .getBorrowTimeLimit(), "",
                    borrowInfo.getAnnualInterestRate(), borrowInfo
                    .getBorrowSum(),
                    "",
                    money, new DefaultHttpCallBack() {
                        @Override
                        public void onStart() {
                            dialog.show();
                        }

                        @Override
                        public void failure(HttpException exception,
                                            JSONObject data) {
                            dialog.dismiss();
                            HttpTools.showFailure(context, exception, data);
                        }

                        @Override
                        public void error(ErrorInfo errorObj) {
                            dialog.dismiss();
                            HttpTools.showErr(context, errorObj);
                        }

                        @Override
                        public void success(JSONObject data, String error_msg) {
                            dialog.dismiss();
                            // The amount shown is read from the field when the callback runs, so
                            // an OnChanged call made during the request changes what is displayed.
                            App.jumpSucessInFactoryActivity(context, App.getRmbYuan(money) );

                        }
                    });

        }

    }

    /**
     * False until onCheckedChanged is called, so submit asks the user to accept the agreement by
     * default.
     */
    private boolean isChecked;

    public void onCheckedChanged(boolean isChecked) {
        this.isChecked = isChecked;
    }
}

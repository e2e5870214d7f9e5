/*
 * Shows a fixed-deposit loan detail screen and submits an investment in it. On create it reads
 * borrowId from the intent and starts four requests tagged 0 to 3: loan info, cash red envelopes,
 * invest records and account info. Each response stores its result in a field and rebuilds both
 * list fragments from whatever has arrived so far, so the fragments are replaced once per
 * response. The public setters setInfo, itemCheck and onCheckedChanged keep the entered amount,
 * the minimum, the chosen red envelope and the agreement state. submit checks those before invest
 * posts ToInvest.
 */
package com.cn.dd.invest.factory;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.AccountInfo;
import com.cn.dd.entity.BorrowInfo;
import com.cn.dd.entity.CashredenvelopeList;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.entity.InvestRecordList;
import com.cn.dd.entity.ToInvest;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.Arithmetic;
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

@ContentView(R.layout.activity_detail_deposit_fixed)
public class DetailDepositFixedActivity extends BaseFragmentActivity {

    private BorrowInfo borrowInfo;
    private String borrowId;
    private CashredenvelopeList cashredenvelopeList;
    private InvestRecordList investRecordList;
    /**
     * Starts as an empty string, so invest sends an empty red envelope id unless itemCheck has
     * been called.
     */
    private String redId = "";
    @ViewInject(R.id.submit)
    private Button submit;
    @ViewInject(R.id.agree)
    private CheckBox agree;
    @ViewInject(R.id.agreement)
    private TextView agreement;
    /**
     * money and minAmount are set only through setInfo, and isChecked only through
     * onCheckedChanged (false until then).
     */
    private String money;
    private String minAmount;
    private boolean isChecked;

    @OnClick(R.id.submit)
    public void submit(View view) {
        // A null or empty amount stops here, before it reaches the subtraction below.
        if (money == null || TextUtils.isEmpty(money)) {
            UiUtils.showToast(this, "请输入金额！");
            return;
        }
        // A negative difference means the amount is below the minimum. For example, money "50"
        // with minAmount "100" gives -50, and the toast shows the minimum.
        if (Arithmetic.sub(money, minAmount).doubleValue() < 0) {
            UiUtils.showToast(this, "投标金额不能小于[" + App.getRmb(minAmount) + "]元");
            return;
        }

        if (isChecked) {
            // Experience money is passed as an empty string because this screen invests real money
            // only.
            invest(this, money, redId, "");
        } else {
            UiUtils.showToast(this, "请同意定期理财协议！");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Responses can arrive after the activity state is saved, where a plain commit would throw
        // IllegalStateException. Allowing state loss accepts that the replacement may be dropped
        // on restore instead.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private Fragment getIndexFragment() {
        XListFragment fragment = new XListFragment();
        // The factory gets the fields as they are now, so borrowInfo may still be null if response
        // 0 has not arrived.
        fragment.setInfo(null, new DetailDepositFixedFactory(this, null,
                borrowInfo));
        return fragment;
    }

    private Fragment getExtandFragment() {
        ExpandListFragment fragment = new ExpandListFragment();
        fragment.setInfo(null, new DetailDepositFixedExpandFactory(this, null,
                borrowInfo, cashredenvelopeList, investRecordList));
        return fragment;
    }

    @Override
    public void req() {
        // All four requests run without waiting on each other, and their arrival order is not
        // fixed. The tag given to getRequestCallBack is how resp tells the results apart.
        BorrowInfo.req(this, Constant.userInfo.getUserId(), borrowId,
                getRequestCallBack(this, 0));

        CashredenvelopeList.req(this, "1", "10", Constant.userInfo.getUserId(), "4",
                getRequestCallBack(this, 1));
        InvestRecordList.req(this, borrowId, "100", "1",
                getRequestCallBack(this, 2));
        AccountInfo.req(this, Constant.userInfo.getUserId(), getRequestCallBack(this, 3));
    }

    @Override
    public void resp(JSONObject data, String error_msg, int tag) {
        if (tag == 0) {
            borrowInfo = BorrowInfo.resp(data, null);
        } else if (tag == 1) {
            cashredenvelopeList = CashredenvelopeList.resp(data, null);
        } else if (2 == tag) {
            investRecordList = InvestRecordList.resp(data, null);
        } else if (3 == tag) {
            // Stored globally rather than in a field, because DetailDepositFixedExpandFactory
            // reads the available money from Constant.accountInfo.
            Constant.accountInfo = AccountInfo.resp(data, error_msg);
        }
        // Runs for every tag, so each arrival redraws both lists with all the data collected so
        // far.
        replaceFragment(R.id.fl_xlist, getIndexFragment());
        replaceFragment(R.id.fl_expand_xlist, getExtandFragment());

        // The listener is set again on every response. It reads borrowInfo only when clicked, so
        // clicks before response 0 do nothing.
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
     * @param tederAmount 转入金额
     * @param redId       红包id
     */
    public void invest(final Context context, String tederAmount, String redId, String experienceMoney) {
        // Without loan info there is nothing to send, so the call quietly does nothing.
        if (borrowInfo != null) {
            ToInvest.req(context, Constant.userInfo.getUserId(),
                    tederAmount, borrowInfo.getBidkind(),
                    borrowInfo.getBorrowId(), borrowInfo
                            .getBorrowTimeLimit(), "",
                    borrowInfo.getAnnualInterestRate(), borrowInfo
                            .getBorrowSum(), redId, experienceMoney, new DefaultHttpCallBack() {
                        @Override
                        public void onStart() {
                            // dialog is inherited from the base activity; every outcome below
                            // dismisses it before reporting.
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
                            UiUtils.showToast(DetailDepositFixedActivity.this, "投资成功");
                            App.jumpInvestManageActivity(DetailDepositFixedActivity.this);
                        }
                    });

        }

    }

    /**
     * Records the red envelope id that submit later passes to invest.
     */
    public void itemCheck(String redId) {
        this.redId = redId;

    }

    /**
     * Supplies the amount and minimum that submit validates. Both stay null until this is called,
     * which the first check in submit catches for money.
     */
    public void setInfo(String money, String minAmount) {
        this.money = money;
        this.minAmount = minAmount;

    }

    public void onCheckedChanged(boolean isChecked) {
        this.isChecked = isChecked;
    }
}

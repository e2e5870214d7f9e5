/*
 * Drives two buttons on a money row. The first always loads the user's bank list before opening
 * the recharge screen. The second either does the same before a withdraw screen or goes straight
 * to a different withdraw screen. Listeners are attached once in prepareItemView because setObject
 * has nothing to bind.
 */
package com.cn.dd.self.factory.item;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.app.Constant;
import com.cn.dd.entity.ErrorInfo;
import com.cn.dd.entity.SearchBankList;
import com.cn.dd.http.DefaultHttpCallBack;
import com.cn.dd.util.UiUtils;
import com.cn.dd.util.app.HttpTools;
import com.cn.dd.widget.list.ItemView;
import com.lidroid.xutils.exception.HttpException;

public class SelfMoneyItemView implements ItemView {

    private Button info, info2;

    @Override
    public void prepareItemView(View view) {
        info = UiUtils.get(view, R.id.info);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBankList(view.getContext(), 1);
            }
        });
        info2 = UiUtils.get(view, R.id.info2);
        info2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three status strings on Constant.userInfo must equal "2" for the bank-list
                // path to run. If any of them differs, including null, the user goes directly to
                // jumpWithdrawActivity and no request is made.
                if ("2".equals(Constant.userInfo.getPayPwdStatus())
                        && "2".equals(Constant.userInfo.getRealnameStatus())
                        && "2".equals(Constant.userInfo.getPhoneStatus())) {
                    searchBankList(view.getContext(), 2);
                } else {
                    App.jumpWithdrawActivity(view.getContext());
                }
            }
        });
    }

    @Override
    public void setObject(Object object) {

    }

    // type 1 opens recharge after the bank list loads, any other type opens withdraw
    public void searchBankList(final Context context,final int type) {
        // The dialog is created here but shown only in onStart. Each of the three outcome
        // callbacks dismisses it before reporting or navigating, so it does not stay up after
        // failure, error or success.
        final Dialog dialog = App.createDialog(context, "加载中，请稍候...");
        // The response body is not read; reaching success is enough to trigger the jump chosen by
        // type.
        SearchBankList.req(context, Constant.userInfo.getUserId(), new DefaultHttpCallBack(1) {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void failure(HttpException error, JSONObject myData) {
                dialog.dismiss();
                HttpTools.showFailure(context, error, myData);
            }

            @Override
            public void error(ErrorInfo errorObj) {
                dialog.dismiss();
                HttpTools.showErr(context, errorObj);
            }

            @Override
            public void success(JSONObject myData, String msg) {
                dialog.dismiss();
                if(type==1){
                    App.jumpRechargeActivity(context);
                }else{
                    App.jumpWithdrawActivity2(context);
                }
            }
        });
    }
}

/*
 * Describes one page of borrow-transfer listings and the call that fetches it. req posts the
 * filter term and paging values to the borrowTransfer endpoint. resp turns the reply's RespBody
 * into an instance whose list, paging fields and totalPage are filled by fastjson through the
 * setters below.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class GetBorrowTransferList
{
    /**
     * Entries of the requested page, filled from the RespBody key "list"; stays null if the reply
     * has no such key.
     */
    private GetBorrowTransfer[] list;

    public GetBorrowTransfer[] getList() {
        return list;
    }

    public void setList(GetBorrowTransfer[] list) {
        this.list = list;
    }

    /**
     * Paging values are kept as strings, so callers must parse them before comparing or counting
     * pages.
     */
    private String term;
   private String pageSize;
    private String currentPage;

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * All three values go into the body unchanged. For example, term "1", currentPage "2" and
     * pageSize "10" send those three keys with those strings, and httpCallBack is handed to
     * HttpTools.httpPost with the body.
     */
    public static void req(Context context,String term, String currentPage, String pageSize, RequestCallBack<String> httpCallBack)
    {
        String methodAPi = "borrowTransfer/getBorrowTransfer.do";

        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("term", term);
        bodyParams.put("currentPage", currentPage);
        bodyParams.put("pageSize", pageSize);
        HttpTools.httpPost(context, methodAPi, bodyParams, httpCallBack);
    }

    public static GetBorrowTransferList resp(JSONObject jsonObject, String signAll) {
        return JSON.parseObject(jsonObject.getString("RespBody"), GetBorrowTransferList.class);
    }


    private String totalPage;
    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}

/*
 * Holds one page of Cashredenvelope entries plus paging and summary values, and the calls that
 * request and decode that page. req posts the page number, page size, userId and redType to the
 * account list endpoint through HttpTools. resp binds the whole RespBody onto a new instance with
 * fastjson, so each RespBody key that matches a property name lands in that property. Paging
 * values arrive as text.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class CashredenvelopeList {

    private String currentPage;

    private String pageSize;

    private String totalPage;

    private String totalRecord;


    private String counts;

    private String amounts;

    /**
     * fastjson fills this from a JSON array in RespBody; it is null when the key is absent, so
     * check it before iterating.
     */
    private Cashredenvelope[] list;

    public Cashredenvelope[] getList() {
        return list;
    }

    public void setList(Cashredenvelope[] list) {
        this.list = list;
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

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }
    

    
    public String getCounts() {
		return counts;
	}

	public void setCounts(String counts) {
		this.counts = counts;
	}

	public String getAmounts() {
		return amounts;
	}

	public void setAmounts(String amounts) {
		this.amounts = amounts;
	}

	/**
	 * currentPage and pageSize go out exactly as the caller gives them, with no range check here,
	 * so the caller must keep currentPage within totalPage.
	 */
	public static void req(Context context, String currentPage, String pageSize,String userId,String redType,
                           RequestCallBack<String> httpCallBack) {
        String url = "account/showList.do";
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        bodyParams.put("currentPage", currentPage);
        bodyParams.put("pageSize", pageSize);
        bodyParams.put("userId", userId);
        bodyParams.put("redType", redType);
        HttpTools.httpPost(context, url, bodyParams, httpCallBack);
    }
    
	/**
	 * getString returns RespBody as JSON text, which parseObject then binds. A reply with no
	 * RespBody gives null text and a null result.
	 */
	public static CashredenvelopeList resp(JSONObject jsonResp, String jdata) {
		return JSON.parseObject(jsonResp.getString("RespBody"), CashredenvelopeList.class);
	}
}

/*
 * Holds one content item. req posts a contentId to index/contentDetails.do through
 * HttpTools.httpPost. resp builds an item by copying seven string values by key from the reply's
 * RespBody object, so the JSON keys must match the names used there.
 */
package com.cn.dd.entity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.util.app.HttpTools;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的描述: 关于我们
 */
public class AboutUs {
	/**
	 * Every field, including the click count and time, is kept as the raw string from the reply
	 * and never parsed.
	 */
	private String contentAuthor; // 内容作者
	private String channelId; // 所属栏目id
	private String contentTitle; // 内容标题
	private String contentClick; // 内容点击量
	private String contentPublicTime; // 内容操作时间
	private String contentSource; // 内容来源
	private String contentTxt; // 内容详细

	/**
	 * 作者
	 */
	public String getContentAuthor() {
		return contentAuthor;
	}

	public void setContentAuthor(String contentAuthor) {
		this.contentAuthor = contentAuthor;
	}

	/**
	 * 所属栏目的id
	 */
	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	/**
	 * 内容标题
	 */
	public String getContentTitle() {
		return contentTitle;
	}

	public void setContentTitle(String contentTitle) {
		this.contentTitle = contentTitle;
	}

	/**
	 * 内容点击量
	 */
	public String getContentClick() {
		return contentClick;
	}

	public void setContentClick(String contentClick) {
		this.contentClick = contentClick;
	}

	/**
	 * 内容操作时间
	 */
	public String getContentPublicTime() {
		return contentPublicTime;
	}

	public void setContentPublicTime(String contentPublicTime) {
		this.contentPublicTime = contentPublicTime;
	}

	/**
	 * 内容来源
	 */
	public String getContentSource() {
		return contentSource;
	}

	public void setContentSource(String contentSource) {
		this.contentSource = contentSource;
	}

	/**
	 * 内容详细
	 */
	public String getContentTxt() {
		return contentTxt;
	}

	public void setContentTxt(String contentTxt) {
		this.contentTxt = contentTxt;
	}

	/**
	 * 描述:【关于我们】
	 * index/contentDetails
	 */
	public static void req(Context context, String contentId,
			RequestCallBack<String> httpCallBack) {
		String url = "index/contentDetails.do";
		Map<String, Object> bodyParams = new HashMap<String, Object>();
		bodyParams.put("contentId", contentId);
		HttpTools.httpPost(context, url, bodyParams, httpCallBack);
	}

	/**
	 * The second argument is not read. A key missing from RespBody leaves its field null, and a
	 * reply without RespBody makes the first getString throw NullPointerException.
	 */
	public static AboutUs resp(JSONObject jsonObject, String dateType) {
		AboutUs item = new AboutUs();
		JSONObject RespBody = jsonObject.getJSONObject("RespBody");
		item.contentAuthor = RespBody.getString("contentAuthor"); // 内容作者
		item.channelId = RespBody.getString("channelId"); // 所属栏目id
		item.contentTitle = RespBody.getString("contentTitle"); // 内容标题
		item.contentClick = RespBody.getString("contentClick"); // 内容点击量
		item.contentPublicTime = RespBody.getString("contentPublicTime"); // 内容操作时间
		item.contentSource = RespBody.getString("contentSource"); // 内容来源
		item.contentTxt = RespBody.getString("contentTxt"); // 内容详细
		return item;
	}
}

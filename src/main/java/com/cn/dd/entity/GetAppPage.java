/*
 * Plain holder for one page entry with a title, text, source link and external link title. It
 * makes no network calls, and GetAppPageList's resp creates and fills instances through fastjson
 * using these public setters.
 */
package com.cn.dd.entity;

public class GetAppPage {

	private String content_source_link;
	private String content_txt;
	private String content_title;
	private String external_link_title;
	public String getExternal_link_title() {
		return external_link_title;
	}
	public void setExternal_link_title(String external_link_title) {
		this.external_link_title = external_link_title;
	}
	public String getContent_txt() {
		return content_txt;
	}
	public void setContent_txt(String content_txt) {
		this.content_txt = content_txt;
	}
	public String getContent_title() {
		return content_title;
	}
	public void setContent_title(String content_title) {
		this.content_title = content_title;
	}
	public String getContent_source_link() {
		return content_source_link;
	}
	public void setContent_source_link(String content_source_link) {
		this.content_source_link = content_source_link;
	}
}

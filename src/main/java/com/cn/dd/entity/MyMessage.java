/*
 * Bean for one message that fastjson fills by property name. msgStatus and createTime stay strings
 * as sent, so whoever shows them interprets the read state and the date.
 */
package com.cn.dd.entity;

/**
 * One message of MyMessageList.
 */
public class MyMessage {
	private String msgTitle;
	private String createTime;
	private String msgContent;
	private String msgStatus;

	public String getMsgTitle() {
		return msgTitle;
	}

	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getMsgStatus() {
		return msgStatus;
	}

	public void setMsgStatus(String msgStatus) {
		this.msgStatus = msgStatus;
	}
}

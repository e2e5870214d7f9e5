/*
 * Bean that fastjson fills from a reply header. resultCode and message are kept as sent, and
 * status stays false when the header has no status key.
 */
package com.cn.dd.entity;

/**
 * The RespHeader of every reply; resultCode "0000" means success.
 */
public class ErrorInfo {
	private String resultCode;
	private String message;
	private boolean status;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}

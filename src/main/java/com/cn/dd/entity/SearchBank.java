package com.cn.dd.entity;

/**
 * One bound bank card of SearchBankList; bankName must be one of the names App.getBankResid knows.
 */
public class SearchBank {
	private String bankId;
	private String bankName;
	/**
	 * The card number is kept as text, so leading zeros survive.
	 */
	private String bankNo;

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankNo() {
		return bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}
}

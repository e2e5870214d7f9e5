/*
 * Bean for one product row that fastjson fills by property name; every field, including the rate,
 * stays a string as sent.
 */
package com.cn.dd.entity;

/**
 * One product of InvestList; bidKind is the product code "1".."6".
 */
public class Invest {
	private String borrowId;
	/**
	 * Kept as text, so callers compare it as a string code, not as a number.
	 */
	private String bidKind;
	private String annualInterestRate;
	private String borrowTitle;

	public String getBorrowId() {
		return borrowId;
	}

	public void setBorrowId(String borrowId) {
		this.borrowId = borrowId;
	}

	public String getBidKind() {
		return bidKind;
	}

	public void setBidKind(String bidKind) {
		this.bidKind = bidKind;
	}

	public String getAnnualInterestRate() {
		return annualInterestRate;
	}

	public void setAnnualInterestRate(String annualInterestRate) {
		this.annualInterestRate = annualInterestRate;
	}

	public String getBorrowTitle() {
		return borrowTitle;
	}

	public void setBorrowTitle(String borrowTitle) {
		this.borrowTitle = borrowTitle;
	}
}

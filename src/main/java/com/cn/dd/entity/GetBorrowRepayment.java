/*
 * Bean for one repayment period that fastjson fills by property name. The period numbers and money
 * stay strings, while prepareDatetime is parsed into a TimeInfo. A reply without that object
 * leaves it null, so callers must check it before asking for its text.
 */
package com.cn.dd.entity;

/**
 * One period of GetBorrowRepaymentList; prepareDatetime is a nested TimeInfo object.
 */
public class GetBorrowRepayment {
	private String currentPeriod;
	private String totalPeriod;
	private TimeInfo prepareDatetime;
	private String repaymentMoney;

	public String getCurrentPeriod() {
		return currentPeriod;
	}

	public void setCurrentPeriod(String currentPeriod) {
		this.currentPeriod = currentPeriod;
	}

	public String getTotalPeriod() {
		return totalPeriod;
	}

	public void setTotalPeriod(String totalPeriod) {
		this.totalPeriod = totalPeriod;
	}

	public TimeInfo getPrepareDatetime() {
		return prepareDatetime;
	}

	public void setPrepareDatetime(TimeInfo prepareDatetime) {
		this.prepareDatetime = prepareDatetime;
	}

	public String getRepaymentMoney() {
		return repaymentMoney;
	}

	public void setRepaymentMoney(String repaymentMoney) {
		this.repaymentMoney = repaymentMoney;
	}
}

/*
 * Bean for one red envelope that fastjson fills by property name. The amount and both period times
 * stay strings, so any date or number parsing falls to whoever reads them.
 */
package com.cn.dd.entity;

/**
 * One red envelope of CashredenvelopeList; the period times are "yyyy-MM-dd HH:mm:ss".
 */
public class Cashredenvelope {
	private String id;
	private String amount;
	/**
	 * Stored unparsed, so comparing it with the current time first needs a parse in the stated
	 * format.
	 */
	private String periodBeginTime;
	private String periodEndTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getPeriodBeginTime() {
		return periodBeginTime;
	}

	public void setPeriodBeginTime(String periodBeginTime) {
		this.periodBeginTime = periodBeginTime;
	}

	public String getPeriodEndTime() {
		return periodEndTime;
	}

	public void setPeriodEndTime(String periodEndTime) {
		this.periodEndTime = periodEndTime;
	}
}

package com.cn.dd.entity;

import com.cn.dd.util.DateUtil;

import java.util.Date;

/**
 * A nested time object {"time": epoch millis, "day": whole days from now until then, never below 0}.
 */
public class TimeInfo {
	/**
	 * A missing time stays 0 and is then formatted as the start of the epoch rather than failing.
	 */
	private long time;
	private int day;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * This is computed by the server, not recalculated from time here.
	 */
	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public String getDateText() {
		return DateUtil.date2Str(new Date(time), DateUtil.yyyy_MM_dd_EN);
	}

	public String getDateTimeText() {
		return DateUtil.date2Str(new Date(time), DateUtil.yyyy_MM_dd_HH_mm_ss_EN);
	}
}

/*
 * Plain string holder with the same six fields as InBid: borrow title, end time, tender amount,
 * eid, annual interest rate and staying interest. It has no request or parsing code of its own;
 * each value is set and read only through the accessors below.
 */
package com.cn.dd.entity;

public class InRepaying
{
    private String borrowTitle;
    private String endTime;

    /**
     * Amounts are strings, so a value such as "1000.00" keeps its formatting but must be parsed
     * before adding or comparing.
     */
    private String tenderAmount;

    private String eid;

    private String annualInterestRate;
    private String stayingInterest;

    public String getBorrowTitle()
    {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle)
    {
        this.borrowTitle = borrowTitle;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public String getTenderAmount()
    {
        return tenderAmount;
    }

    public void setTenderAmount(String tenderAmount)
    {
        this.tenderAmount = tenderAmount;
    }

    public String getEid()
    {
        return eid;
    }

    public void setEid(String eid)
    {
        this.eid = eid;
    }

    public String getAnnualInterestRate()
    {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(String annualInterestRate)
    {
        this.annualInterestRate = annualInterestRate;
    }

    public String getStayingInterest()
    {
        return stayingInterest;
    }

    public void setStayingInterest(String stayingInterest)
    {
        this.stayingInterest = stayingInterest;
    }
}

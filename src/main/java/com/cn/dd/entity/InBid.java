/*
 * Plain string holder for one entry with a borrow title, end time, tender amount, eid, annual
 * interest rate and staying interest. It has no request or parsing code, so whatever builds it
 * sets each field through the setters.
 */
package com.cn.dd.entity;

public class InBid
{
    private String borrowTitle;
    private String endTime;

    private String tenderAmount;

    private String eid;

    /**
     * The rate is text, so a value such as "12.5" must be parsed before any interest arithmetic.
     */
    private String annualInterestRate;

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

    /**
     * Declared after its accessors; field order has no effect on the getter and setter pair above.
     */
    private String stayingInterest;
}

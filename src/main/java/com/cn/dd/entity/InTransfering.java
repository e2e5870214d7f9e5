/*
 * Plain string holder for a transfer entry: borrow title, end time, transfer interest rate and
 * money, eid, and repossessed capital and interest. It has no request or parsing logic; the
 * accessors below are its only behavior, listed in an order unrelated to the field order.
 */
package com.cn.dd.entity;

public class InTransfering
{

    private String borrowTitle;
    private String endTime;

    private String transferInterestRate;
    private String transferMoney;

    private String eid;

    /**
     * Capital and interest are kept separately as strings; a combined total, such as "1000" plus
     * "50" giving 1050, has to be computed by the caller after parsing.
     */
    private String repossessedCapital;

    private String repossessedInterest;

    public String getRepossessedInterest()
    {
        return repossessedInterest;
    }

    public void setRepossessedInterest(String repossessedInterest)
    {
        this.repossessedInterest = repossessedInterest;
    }

    public String getTransferMoney()
    {
        return transferMoney;
    }

    public void setTransferMoney(String transferMoney)
    {
        this.transferMoney = transferMoney;
    }

    public String getRepossessedCapital()
    {
        return repossessedCapital;
    }

    public void setRepossessedCapital(String repossessedCapital)
    {
        this.repossessedCapital = repossessedCapital;
    }

    public String getEid()
    {
        return eid;
    }

    public void setEid(String eid)
    {
        this.eid = eid;
    }

    public String getTransferInterestRate()
    {
        return transferInterestRate;
    }

    public void setTransferInterestRate(String transferInterestRate)
    {
        this.transferInterestRate = transferInterestRate;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public String getBorrowTitle()
    {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle)
    {
        this.borrowTitle = borrowTitle;
    }
}

/*
 * Plain string holder for one tender record: investor account, tender amount, status, type, add
 * time and effective amount. It has no request or parsing code; fields and accessors are
 * interleaved, but each getter and setter pair touches only its own field.
 */
package com.cn.dd.entity;

public class InvestRecord
{
    private String investorAccount;

    public String getTenderAddTime()
    {
        return tenderAddTime;
    }

    public void setTenderAddTime(String tenderAddTime)
    {
        this.tenderAddTime = tenderAddTime;
    }

    private String tenderAmount;

    /**
     * Status and type are stored as raw strings; this class does not check them against any set of
     * allowed values.
     */
    private String tenderStatus;

    public String getTenderStatus()
    {
        return tenderStatus;
    }

    public void setTenderStatus(String tenderStatus)
    {
        this.tenderStatus = tenderStatus;
    }

    public String getEffectiveAmount()
    {
        return effectiveAmount;
    }

    public void setEffectiveAmount(String effectiveAmount)
    {
        this.effectiveAmount = effectiveAmount;
    }

    public String getTenderType()
    {
        return tenderType;
    }

    public void setTenderType(String tenderType)
    {
        this.tenderType = tenderType;
    }

    private String tenderType;

    private String tenderAddTime;

    public String getTenderAmount()
    {
        return tenderAmount;
    }

    public void setTenderAmount(String tenderAmount)
    {
        this.tenderAmount = tenderAmount;
    }

    public String getInvestorAccount()
    {
        return investorAccount;
    }

    public void setInvestorAccount(String investorAccount)
    {
        this.investorAccount = investorAccount;
    }

    private String effectiveAmount;
}

/*
 * Plain string holder for one investment entry: borrow id, title, account and sum, the tender and
 * effective amounts, annual rate, staying amount and interest, tender status, bid kind, interest
 * amount and tender add time. It holds no request or parsing code. Every value goes in and out
 * through its own getter and setter pair, and the fields are declared in several groups spread
 * through the class.
 */
package com.cn.dd.entity;

public class InvestUserInfo
{
     private   String borrowId;

    public String getBorrowId()
    {
        return borrowId;
    }

    public void setBorrowId(String borrowId)
    {
        this.borrowId = borrowId;
    }

    private   String borrowTitle;
    private   String borrowAccount;
    /**
     * Every amount here, from borrowSum to interestAmount, is a string. To total stayingAmount
     * "900" and stayingInterest "45" into 945, parse both first, since adding the strings directly
     * concatenates them to "90045".
     */
    private   String borrowSum;
    private   String tenderAmount;
    private   String effectiveAmount;

    public String getBorrowTitle()
    {
    return borrowTitle;
}

    public void setBorrowTitle(String borrowTitle)
    {
        this.borrowTitle = borrowTitle;
    }

    public String getBorrowAccount()
    {
        return borrowAccount;
    }

    public void setBorrowAccount(String borrowAccount)
    {
        this.borrowAccount = borrowAccount;
    }

    public String getBorrowSum()
    {
        return borrowSum;
    }

    public void setBorrowSum(String borrowSum)
    {
        this.borrowSum = borrowSum;
    }

    public String getTenderAmount()
    {
        return tenderAmount;
    }

    public void setTenderAmount(String tenderAmount)
    {
        this.tenderAmount = tenderAmount;
    }

    public String getEffectiveAmount()
    {
        return effectiveAmount;
    }

    public void setEffectiveAmount(String effectiveAmount)
    {
        this.effectiveAmount = effectiveAmount;
    }


    public String getAnnualInterestRate()
    {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(String annualInterestRate)
    {
        this.annualInterestRate = annualInterestRate;
    }




    public String getStayingAmount()
    {
        return stayingAmount;
    }

    public void setStayingAmount(String stayingAmount)
    {
        this.stayingAmount = stayingAmount;
    }

    public String getStayingInterest()
    {
        return stayingInterest;
    }

    public void setStayingInterest(String stayingInterest)
    {
        this.stayingInterest = stayingInterest;
    }

    public String getTenderStatus()
    {
        return tenderStatus;
    }

    public void setTenderStatus(String tenderStatus)
    {
        this.tenderStatus = tenderStatus;
    }

    public String getBidKind()
    {
        return bidKind;
    }

    public void setBidKind(String bidKind)
    {
        this.bidKind = bidKind;
    }

    private   String annualInterestRate;

    private   String stayingAmount;
    private   String stayingInterest;
    /**
     * Status and bid kind are kept as raw text; nothing here checks their values.
     */
    private   String tenderStatus;
    private   String bidKind;
    private   String interestAmount;
    /**
     * Spelled tenderAddtime, unlike tenderAddTime in InvestRecord; renaming either one changes its
     * bean property name.
     */
    private   String tenderAddtime;

    public String getInterestAmount()
    {
        return interestAmount;
    }

    public void setInterestAmount(String interestAmount)
    {
        this.interestAmount = interestAmount;
    }

    public String getTenderAddtime()
    {
        return tenderAddtime;
    }

    public void setTenderAddtime(String tenderAddtime)
    {
        this.tenderAddtime = tenderAddtime;
    }


}

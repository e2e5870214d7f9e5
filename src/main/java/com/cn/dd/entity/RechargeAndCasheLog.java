/*
 * Plain string holder for one log entry that carries both recharge fields (trade number, fee) and
 * withdrawal fields (number, fee, account), plus a type, add time, total and status. It has no
 * request or parsing code, and nothing here selects which group of fields is filled.
 */
package com.cn.dd.entity;

public class RechargeAndCasheLog
{
    private String rechargeTradeNo;
    private String rechargeFee;
    private String withdrawNo;
    private String withdrawFee;
    private String withdrawAccount;
    /**
     * The type field is a raw string; this class never compares it and never clears the fields of
     * the other group.
     */
    private String type;
    private String cashAddtime;
    /**
     * cashTotal is text, so a value such as "200.00" must be parsed before summing; adding two of
     * them as strings concatenates them.
     */
    private String cashTotal;
    private String status;

    public String getRechargeTradeNo()
    {
        return rechargeTradeNo;
    }

    public void setRechargeTradeNo(String rechargeTradeNo)
    {
        this.rechargeTradeNo = rechargeTradeNo;
    }

    public String getRechargeFee()
    {
        return rechargeFee;
    }

    public void setRechargeFee(String rechargeFee)
    {
        this.rechargeFee = rechargeFee;
    }

    public String getWithdrawNo()
    {
        return withdrawNo;
    }

    public void setWithdrawNo(String withdrawNo)
    {
        this.withdrawNo = withdrawNo;
    }

    public String getWithdrawFee()
    {
        return withdrawFee;
    }

    public void setWithdrawFee(String withdrawFee)
    {
        this.withdrawFee = withdrawFee;
    }

    public String getWithdrawAccount()
    {
        return withdrawAccount;
    }

    public void setWithdrawAccount(String withdrawAccount)
    {
        this.withdrawAccount = withdrawAccount;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getCashAddtime()
    {
        return cashAddtime;
    }

    public void setCashAddtime(String cashAddtime)
    {
        this.cashAddtime = cashAddtime;
    }

    public String getCashTotal()
    {
        return cashTotal;
    }

    public void setCashTotal(String cashTotal)
    {
        this.cashTotal = cashTotal;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}

/*
 * Plain holder for one transfer record, with amounts, rate, fee, status, owner id and two TimeInfo
 * times; it makes no network calls of its own. Its public setters and implicit no-argument
 * constructor let a JSON binder such as fastjson fill it from keys that match the property names.
 * Apart from createTime and endTime, each value is kept as text.
 */
package com.cn.dd.entity;

public class GetBorrowTransfer {

    private String repossessedInterest;

    private String repossessedCapital;
    
    /**
     * Text with no unit attached in this class.
     */
    private String timeLimit;

    private String transferMoney;

    private String transferInterestRate;

    private String transferStatus;

    /**
     * createTime and endTime hold TimeInfo objects and are null until set, so check them for null
     * before reading their parts.
     */
    private TimeInfo createTime;

    private String transferFee;

    private String userId;

    private TimeInfo endTime;
    
    /**
     * Text like the other amounts here, so parse it before any arithmetic.
     */
    private String lastAuctionMoney;

    private String transferId;


    public String getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(String timeLimit) {
		this.timeLimit = timeLimit;
	}

	public String getLastAuctionMoney() {
		return lastAuctionMoney;
	}

	public void setLastAuctionMoney(String lastAuctionMoney) {
		this.lastAuctionMoney = lastAuctionMoney;
	}

	public TimeInfo getCreateTime() {
        return createTime;
    }

    public void setCreateTime(TimeInfo createTime) {
        this.createTime = createTime;
    }


    public String getRepossessedInterest() {
        return repossessedInterest;
    }

    public void setRepossessedInterest(String repossessedInterest) {
        this.repossessedInterest = repossessedInterest;
    }

    public String getRepossessedCapital() {
        return repossessedCapital;
    }

    public void setRepossessedCapital(String repossessedCapital) {
        this.repossessedCapital = repossessedCapital;
    }

    public String getTransferMoney() {
        return transferMoney;
    }

    public void setTransferMoney(String transferMoney) {
        this.transferMoney = transferMoney;
    }

    public String getTransferInterestRate() {
        return transferInterestRate;
    }

    public void setTransferInterestRate(String transferInterestRate) {
        this.transferInterestRate = transferInterestRate;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public TimeInfo getEndTime() {
		return endTime;
	}

	public void setEndTime(TimeInfo endTime) {
		this.endTime = endTime;
	}

	public String getTransferId() {
		return transferId;
	}

	public void setTransferId(String transferId) {
		this.transferId = transferId;
	}
}

/*
 * Describes one fund record, with income, expense and balance amounts as doubles and identifiers,
 * dates and type codes as Strings. The class only stores what its setters receive, so balance is
 * not recomputed from amountIn and amountOut, and a record may carry both at once.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 资金明细记录
 * */

public class WalletDetail {
    /**
     * Doubles default to 0.0, so a record with no income reads the same as one whose income was
     * set to zero; summing many doubles can build up rounding error, as 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double amountIn;//收入
    private double amountOut;//支出
    private double balance;

    /**
     * Kept as a code, with its display text in accTypeName. Setting one does not update the other,
     * and the same holds for gameType and gameTypeName.
     */
    private String accType;
    private String accTypeName;
    /**
     * Declared as Object, so it can hold any type, including null; callers must check the runtime
     * type before casting.
     */
    private Object batchOrderId;
    private String id;
    private String  issueId;
    private String memo;
    /**
     * Stored as text, so ordering records by this field needs parsing unless the text format
     * already sorts in date order.
     */
    private String operDate;
    private String operId;
    private String orderId;
    private String userId;
    private String userPhone;
    private String gameType;
    private String gameTypeName;


    public String getAccType() {
        return accType;
    }

    public String getAccTypeName() {
        return accTypeName;
    }

    public double getAmountIn() {
        return amountIn;
    }

    public double getAmountOut() {
        return amountOut;
    }

    public double getBalance() {
        return balance;
    }

    public Object getBatchOrderId() {
        return batchOrderId;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameTypeName() {
        return gameTypeName;
    }

    public String getId() {
        return id;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getMemo() {
        return memo;
    }

    public String getOperDate() {
        return operDate;
    }

    public String getOperId() {
        return operId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setAccTypeName(String accTypeName) {
        this.accTypeName = accTypeName;
    }

    public void setAmountIn(double amountIn) {
        this.amountIn = amountIn;
    }

    public void setAmountOut(double amountOut) {
        this.amountOut = amountOut;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBatchOrderId(Object batchOrderId) {
        this.batchOrderId = batchOrderId;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameTypeName(String gameTypeName) {
        this.gameTypeName = gameTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}

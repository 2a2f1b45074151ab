/*
 * Holds five money totals as Strings, each with a getter and a setter. Nothing sums, parses or
 * validates them, so callers convert before doing arithmetic and must handle null for any total
 * that was never set.
 */
package com.pelrevel.nim.api.result.entity;

public class TeamRedPackTotalInfoEntity {

    private String avoidDeathMoney;
    private String payMoney;
    /**
     * The field and its accessors share the spelling recevieMoneySum, so renaming one without the
     * others breaks the property pairing.
     */
    private String recevieMoneySum;
    private String sendMoneySum;
    private String winSumMoney;

    public String getAvoidDeathMoney() {
        return avoidDeathMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getRecevieMoneySum() {
        return recevieMoneySum;
    }

    public String getSendMoneySum() {
        return sendMoneySum;
    }

    public String getWinSumMoney() {
        return winSumMoney;
    }

    public void setAvoidDeathMoney(String avoidDeathMoney) {
        this.avoidDeathMoney = avoidDeathMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setRecevieMoneySum(String recevieMoneySum) {
        this.recevieMoneySum = recevieMoneySum;
    }

    public void setSendMoneySum(String sendMoneySum) {
        this.sendMoneySum = sendMoneySum;
    }

    public void setWinSumMoney(String winSumMoney) {
        this.winSumMoney = winSumMoney;
    }
}

/*
 * Holds one bet order: order number, game, issue, bet content, stake, winnings, status and
 * creation time. The money values are strings, so any sums need parsing first, and status is an
 * int whose values this class does not define.
 */
package com.pelrevel.nim.api.result.entity;

public class MyBettingEntity {

    private String orderNo;
    private String gameName;
    private String issue;
    private String betContent;
    private String betMoney;
    private String winMoney;
    private int status;
    private String createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getGameName() {
        return gameName;
    }

    public String getIssue() {
        return issue;
    }

    public String getBetContent() {
        return betContent;
    }

    public String getBetMoney() {
        return betMoney;
    }

    public String getWinMoney() {
        return winMoney;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}

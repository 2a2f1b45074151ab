/*
 * Holds a user id and name with an amount kept as a string; only the amount can be replaced after
 * creation.
 */
package com.pelrevel.nim.api.result.entity;

public class RedInInfo {

    private String money;
    private String userId;
    private String userName;

    public String getMoney() {
        return money;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}

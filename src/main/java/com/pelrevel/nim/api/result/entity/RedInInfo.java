package com.pelrevel.nim.api.result.entity;

public class RedInInfo {

    private String money;
    private String userId;

    public String getMoney() {
        return money;
    }

    public String getUserId() {
        return userId;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}

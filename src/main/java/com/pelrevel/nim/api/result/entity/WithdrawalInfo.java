/*
 * Holds a user's payout details for three channels: the bank fields, the weChat pair and the
 * alipay pair, each a String with a plain getter and setter. The class implements Serializable so
 * instances can be written with Java object serialization. Every field is a String, and String is
 * itself serializable.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

/**
 * 提款实体类
 */

public class WithdrawalInfo implements Serializable {
    /**
     * Kept fixed so a serialized instance stays readable after compatible edits; changing this
     * number makes earlier serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 5169643227681023496L;
    private String bankAccount;//银行卡账号
    private String bankName; //银行名称
    private String bankRealName;//银行卡开户名
    private String userId;//用户ID
    /**
     * Belongs with the other bank fields, though nothing here requires them to be set together.
     */
    private String subbranchName;
    private String weChatId;
    private String weChatRealName;
    private String alipayId;
    private String alipayRealName;

    public String getAlipayId() {
        return alipayId;
    }

    public String getAlipayRealName() {
        return alipayRealName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankRealName() {
        return bankRealName;
    }

    public String getSubbranchName() {
        return subbranchName;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeChatId() {
        return weChatId;
    }

    public String getWeChatRealName() {
        return weChatRealName;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    public void setAlipayRealName(String alipayRealName) {
        this.alipayRealName = alipayRealName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankRealName(String bankRealName) {
        this.bankRealName = bankRealName;
    }

    public void setSubbranchName(String subbranchName) {
        this.subbranchName = subbranchName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeChatId(String weChatId) {
        this.weChatId = weChatId;
    }

    public void setWeChatRealName(String weChatRealName) {
        this.weChatRealName = weChatRealName;
    }
}

/*
 * Serializable description of one recharge channel: target account, bank details, amount limits,
 * icon, name, QR code link, recharge mode, a tip text and a selected flag. It only stores values;
 * every field starts null, zero or false and is set through its setter.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

/**
 * 充值通道
 */
public class PayPassage  implements Serializable {
    private static final long serialVersionUID = -6364203237789055556L;

    private String accountId;
    private String accountName;
    private String accountType;//目标账户类别
    private String bankDes;//银行所在城市
    private String bankName;//银行名称
    private String bankType;//银行类型
    private String id;
    /**
     * The limits are Strings, so comparing an entered amount against them needs parsing first;
     * nothing here checks that they are numeric or that inMin is not above inMax.
     */
    private String inMax;
    private String inMin;
    private String passIcon;
    private String passName;
    private String qrCodeUrl;
    /**
     * Plain int with no range or allowed values enforced here.
     */
    private int rechargeMode;//充值类型
    /**
     * Selection state lives on each object, so keeping only one channel selected in a list is up
     * to the code that flips it.
     */
    private  boolean isSelect;//是否选中
    private String warmTip;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankDes() {
        return bankDes;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getId() {
        return id;
    }

    public String getInMax() {
        return inMax;
    }

    public String getInMin() {
        return inMin;
    }

    public String getPassIcon() {
        return passIcon;
    }

    public String getPassName() {
        return passName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public int getRechargeMode() {
        return rechargeMode;
    }

    public String getWarmTip() {
        return warmTip;
    }

    /**
     * The boolean accessors are isSelect and setSelect, so the bean property is select, not
     * isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankDes(String bankDes) {
        this.bankDes = bankDes;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInMax(String inMax) {
        this.inMax = inMax;
    }

    public void setInMin(String inMin) {
        this.inMin = inMin;
    }

    public void setPassIcon(String passIcon) {
        this.passIcon = passIcon;
    }

    public void setPassName(String passName) {
        this.passName = passName;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setRechargeMode(int rechargeMode) {
        this.rechargeMode = rechargeMode;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setWarmTip(String warmTip) {
        this.warmTip = warmTip;
    }
}

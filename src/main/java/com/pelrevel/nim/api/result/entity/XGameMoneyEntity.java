/*
 * Holds one money entry with its id, operator fields, picture URL, a selection flag and an int
 * state, all set through plain setters.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 奖金
 * */

public class XGameMoneyEntity {
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String money;
    private int id;//编号
    private String operId;//操作id
    private String operDate;//操作时间
    private String picUrl;
    /**
     * The field is named isSelect, but its accessors are isSelect() and setSelect(), so bean tools
     * see the property as select; it starts as false.
     */
    private boolean isSelect;
    private int state;
    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getOperDate() {
        return operDate;
    }

    public String getOperId() {
        return operId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getState() {
        return state;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setState(int state) {
        this.state = state;
    }

}

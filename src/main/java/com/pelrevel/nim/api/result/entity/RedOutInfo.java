/*
 * Holds thirteen String properties and a list of Strings, each behind a getter and setter that
 * pass values through untouched. RedPacketInfo types its money, counts, type codes and state as
 * numbers and its receive-record list as List<RedPackRecordInfo>. Here every scalar is a String
 * and the list holds plain Strings, so data moved between the two types needs explicit conversion.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class RedOutInfo {

    private String id;
    private String money;
    /**
     * num and receiveNum are both Strings, so arithmetic between them needs each one parsed first.
     * For example, num "5" minus receiveNum "2" gives 3 only after parsing, and null or
     * non-numeric text makes the parse throw.
     */
    private String num;
    private String receiveId;
    private String receiveNum;//已领取个数
    private String receiveType;
    private String sendId;
    private String sendTime;
    private String sendType;
    private String state;
    private String title;
    private String userName;
    private String userPic;

    /**
     * The getter returns this exact list and the setter keeps the caller's list, so changes made
     * through either reference appear in the entity. The field is null until it is set.
     */
    private List<String> yxRedPackReceiveRecordList;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendType() {
        return sendType;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public List<String> getYxRedPackReceiveRecordList() {
        return yxRedPackReceiveRecordList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setYxRedPackReceiveRecordList(List<String> yxRedPackReceiveRecordList) {
        this.yxRedPackReceiveRecordList = yxRedPackReceiveRecordList;
    }
}

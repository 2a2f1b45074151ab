/*
 * Describes one sent red package record for a team game: sender, type, room, times, state, count
 * and amount values, plus received totals and a robotState string. Most values are Strings; only
 * id, sendType and state are ints, and the class implements Serializable. The id is stored as an
 * int but exposed as a String.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

public class TeamRedGameSendRedPackageEntity implements Serializable {

    /**
     * id is an int defaulting to 0, so getId returns "0" before setId is called.
     */
    private int id;
    private String sendId;
    private int sendType;
    private String roomId;
    private String sendTime;
    private String mine;
    private String updateTime;
    private int state;
    private String overTime;
    /**
     * num, money, receiveNum and receiveMoney are Strings, so callers must parse them before
     * comparing counts or amounts; a textual comparison orders "10" before "9".
     */
    private String num;
    private String money;
    private String title;
    private String receiveNum;
    private String receiveMoney;
    private String robotState;

    public String getId() {
        // Converts the stored int on each call, so setId(42) makes getId return "42"; because the
        // getter returns String while the setter takes int, JavaBeans introspection does not pair
        // them into one read-write property.
        return String.valueOf(id);
    }

    public String getMine() {
        return mine;
    }

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public String getRobotState() {
        return robotState;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getSendType() {
        return sendType;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMine(String mine) {
        this.mine = mine;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setRobotState(String robotState) {
        this.robotState = robotState;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

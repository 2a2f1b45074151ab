/*
 * Holds fifteen properties, three of them ints and the rest Strings, behind getters and setters
 * that copy values in and out without checks. The class is Serializable but declares no
 * serialVersionUID. The runtime therefore computes one from the class's shape, and changing its
 * fields or non-private members alters that value, which stops previously written instances from
 * deserializing.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

public class RedGameSendRedPackageEntity implements Serializable{

    /**
     * id is stored as an int and setId takes an int, but getId returns a String, so the property
     * is not symmetric. After setId(42), getId() returns "42", and an id that was never set reads
     * as "0" rather than null.
     */
    private int id;
    private String roomId;
    private String mine;
    private String money;
    private String num;
    private String overTime;
    private String receiveMoney;
    private String receiveNum;
    private String robotState;
    private String sendId;
    private String sendTime;
    /**
     * sendType and state default to 0 when never set, so an unset value cannot be told apart from
     * an explicit 0.
     */
    private int sendType;
    private int state;
    private String title;
    private String updateTime;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getId() {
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

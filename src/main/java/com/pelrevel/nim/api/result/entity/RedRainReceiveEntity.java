/*
 * Carries one receive record: identifiers, send and receive times, a send record reference, a
 * room, the receiver's name and image, and an amount, all as plain mutable properties without
 * validation.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 红包雨领取的数据
 */

public class RedRainReceiveEntity {

    private int id;
    private String receiveId;
    /**
     * sendTime and receiveTime are plain Strings, so no date format is enforced and any comparison
     * between them is textual.
     */
    private String sendTime;
    private int sendRecordId;
    /**
     * money is a double, so amounts are binary floating point; for example 0.1 plus 0.2 gives
     * 0.30000000000000004, and sums of such values may need rounding before display.
     */
    private double money;
    private int roomId;
    private String receiveName;
    private String receiveImage;
    private String receiveTime;

    public int getId() {
        return id;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getSendRecordId() {
        return sendRecordId;
    }

    public double getMoney() {
        return money;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveImage() {
        return receiveImage;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendRecordId(int sendRecordId) {
        this.sendRecordId = sendRecordId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveImage(String receiveImage) {
        this.receiveImage = receiveImage;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}

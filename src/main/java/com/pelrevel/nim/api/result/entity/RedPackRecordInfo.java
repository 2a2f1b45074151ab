/*
 * Holds one entry with money as a double and six String fields, behind plain getters and setters.
 * RedPacketInfo keeps a list of these entries, and because this class is also Serializable, that
 * list can be written out together with its owner.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

public class RedPackRecordInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible edits.
     * The value changes only when someone edits it by hand.
     */
    private static final long serialVersionUID = 7552096384021511113L;

    private String id;
    /**
     * money is a double, so decimal amounts are held in binary floating point. Adding 0.1 and 0.2,
     * for example, gives 0.30000000000000004 rather than exactly 0.3.
     */
    private double money;
    private String receiveId;
    private String receiveTime;
    private String sendRecordId;
    private String userName;
    private String userPic;

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getSendRecordId() {
        return sendRecordId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSendRecordId(String sendRecordId) {
        this.sendRecordId = sendRecordId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}

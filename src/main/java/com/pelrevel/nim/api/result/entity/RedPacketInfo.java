/*
 * Holds one record's amount, counts, int codes, times and sender fields, plus the list of
 * RedPackRecordInfo entries attached to it, all behind plain getters and setters. The class is
 * Serializable with a fixed serialVersionUID, and default serialization writes every non-transient
 * field. Writing therefore succeeds only if the list implementation, its elements and whatever
 * object is held in userName are all Serializable. The int counters are stored as given and are
 * never checked against one another.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;
import java.util.List;

public class RedPacketInfo implements Serializable {

    private static final long serialVersionUID = 3975445149617315371L;

    /**
     * errPayPwdCount and maxPwdErrCount are separate ints that nothing here compares, so any check
     * relating them must be done by the caller.
     */
    private int errPayPwdCount;
    private String id;
    private int maxPwdErrCount;
    /**
     * money is a double here, while ReceiveRedInfo and RedOutInfo keep money as a String.
     * Converting "8.88" from those classes needs Double.parseDouble, which throws on null or
     * non-numeric text.
     */
    private double money;
    private int num;
    private String overTime;
    private String receiveId;
    private int receiveNum;
    /**
     * receiveType, sendType and state default to 0, and this class gives no meaning to any
     * particular value.
     */
    private int receiveType;
    private String sendId;
    private String sendTime;
    private int sendType;
    private int state;
    private String title;
    /**
     * userName is typed Object, unlike the String userName in the other entities, so readers must
     * check or cast it before using it as text. Calling toString on it when it is null throws a
     * NullPointerException.
     */
    private Object userName;
    private String userPic;
    /**
     * The getter hands out the stored list itself and the setter keeps the caller's list, so
     * changes made through either reference are shared. The field stays null until it is set.
     */
    private List<RedPackRecordInfo> yxRedPackReceiveRecordList;

    public int getErrPayPwdCount() {
        return errPayPwdCount;
    }

    public String getId() {
        return id;
    }

    public int getMaxPwdErrCount() {
        return maxPwdErrCount;
    }

    public double getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getReceiveType() {
        return receiveType;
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

    public Object getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public List<RedPackRecordInfo> getYxRedPackReceiveRecordList() {
        return yxRedPackReceiveRecordList;
    }

    public void setErrPayPwdCount(int errPayPwdCount) {
        this.errPayPwdCount = errPayPwdCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxPwdErrCount(int maxPwdErrCount) {
        this.maxPwdErrCount = maxPwdErrCount;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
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

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setYxRedPackReceiveRecordList(List<RedPackRecordInfo> yxRedPackReceiveRecordList) {
        this.yxRedPackReceiveRecordList = yxRedPackReceiveRecordList;
    }
}

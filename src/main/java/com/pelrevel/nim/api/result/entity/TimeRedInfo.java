/*
 * Holds a timed red-pack's state as Strings plus two long time values, each with a plain getter
 * and setter, and toString builds a one-line summary. Text and numeric forms are separate fields,
 * for example now and nowTime, or send_time and sendTimeLong, and setting one does not update the
 * other.
 */
package com.pelrevel.nim.api.result.entity;

public class TimeRedInfo {

    private String desc;
    private String money;
    /**
     * now is a String and nowTime a long, kept independently; an unset nowTime reads as 0 whatever
     * now holds.
     */
    private String now;
    private long nowTime;
    private String receiveState;
    private String send_record_id;
    private String send_time;
    private String state;
    /**
     * state and status are two separate Strings; nothing relates or checks their values.
     */
    private String status;
    private long sendTimeLong;//红包发送时间(long)

    public String getDesc() {
        return desc;
    }

    public String getMoney() {
        return money;
    }

    public String getNow() {
        return now;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getReceiveState() {
        return receiveState;
    }

    public long getSendTimeLong() {
        return sendTimeLong;
    }

    public String getSend_record_id() {
        return send_record_id;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setReceiveState(String receiveState) {
        this.receiveState = receiveState;
    }

    public void setSendTimeLong(long sendTimeLong) {
        this.sendTimeLong = sendTimeLong;
    }

    public void setSend_record_id(String send_record_id) {
        this.send_record_id = send_record_id;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and long fields are not, so a null String
        // prints as 'null' and an unset long as 0; money is not included in the output.
        return "TimeRedInfo{" +
                "send_time='" + send_time + '\'' +
                ", send_record_id='" + send_record_id + '\'' +
                ", receiveState='" + receiveState + '\'' +
                ", now='" + now + '\'' +
                ", sendTimeLong=" + sendTimeLong +
                ", status='" + status + '\'' +
                ", nowTime=" + nowTime +
                ", desc='" + desc + '\'' +
                ", state='" + state + '\'' +
                '}';
    }
}

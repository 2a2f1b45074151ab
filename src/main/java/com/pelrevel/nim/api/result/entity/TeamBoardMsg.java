/*
 * Carries one message record for a team board: a send time, a url, a team id, a send record and
 * the sender's id and name, all as String properties with plain accessors.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 返还的消息体
 */

public class TeamBoardMsg {

    private String sendTime;
    private String sendUrl;
    /**
     * tid is used as it stands; every field here is a String, so identifiers and times come back
     * exactly as they were set, or null.
     */
    private String tid;
    private String sendRecord;
    private String sendUserId;
    private String sendUserName;

    public String getSendTime() {
        return sendTime;
    }

    public String getSendUrl() {
        return sendUrl;
    }

    public String getTid() {
        return tid;
    }

    public String getSendRecord() {
        return sendRecord;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUrl(String sendUrl) {
        this.sendUrl = sendUrl;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setSendRecord(String sendRecord) {
        this.sendRecord = sendRecord;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }
}

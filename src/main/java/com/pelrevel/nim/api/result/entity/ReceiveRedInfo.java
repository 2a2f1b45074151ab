/*
 * Plain holder of seven String properties whose getters and setters store and return values
 * unchanged. No field is validated or derived from another.
 */
package com.pelrevel.nim.api.result.entity;

public class ReceiveRedInfo {

    private String id;
    /**
     * money is a String here, while RedPackRecordInfo has the same field names but keeps money as
     * a double. Moving data between the two types therefore needs an explicit parse, such as
     * Double.parseDouble("1.50") giving 1.5.
     */
    private String money;
    private String receiveId;
    private String receiveTime;
    private String sendRecordId;
    private String userName;
    private String userPic;

    public String getId() {
        return id;
    }

    public String getMoney() {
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

    public void setMoney(String money) {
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

package com.pelrevel.nim.api.result.entity;

/**
 * The head of the red packet records: the user and the sum and count of the packets sent or
 * received.
 */
public class RedPacketHeadInfo {

    private String money;
    private String num;
    private String userName;
    private String userPic;

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}

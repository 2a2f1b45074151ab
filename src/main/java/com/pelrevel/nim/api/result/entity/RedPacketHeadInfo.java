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
}

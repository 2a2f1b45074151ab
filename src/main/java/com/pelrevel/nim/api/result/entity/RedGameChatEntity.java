/*
 * Holds one chat item of the red game: content, id, the sender's id, name and picture, and two int
 * fields, isReceive and rateType. Only isReceive has a setter, so it is the one value callers can
 * change after loading.
 */
package com.pelrevel.nim.api.result.entity;

public class RedGameChatEntity {

    private String content;
    private int id;
    private int isReceive;
    private int rateType;
    private String userId;
    private String userName;
    private String userPic;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public int getRateType() {
        return rateType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }
}

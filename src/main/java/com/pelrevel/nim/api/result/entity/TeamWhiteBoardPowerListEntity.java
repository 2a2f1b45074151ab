/*
 * Holds an id, a user id, a picture and a select flag that callers set through setSelect.
 */
package com.pelrevel.nim.api.result.entity;

public class TeamWhiteBoardPowerListEntity {

    private String id;
    private boolean select;
    private String userId;
    private String userPic;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

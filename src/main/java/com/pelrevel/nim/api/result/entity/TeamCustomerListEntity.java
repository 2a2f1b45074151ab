/*
 * One team customer: id, picture and name strings plus an int enable field, all read-only after
 * creation.
 */
package com.pelrevel.nim.api.result.entity;

public class TeamCustomerListEntity {

    private String id;
    private String userPic;
    private String userName;
    private int enable;

    public String getId() {
        return id;
    }

    public int getEnable() {
        return enable;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUserName() {
        return userName;
    }
}

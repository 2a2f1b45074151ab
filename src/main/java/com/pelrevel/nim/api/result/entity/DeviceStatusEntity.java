/*
 * Carries one int userStatus; before any set it is 0, the code the note gives for a normal call.
 */
package com.pelrevel.nim.api.result.entity;

public class DeviceStatusEntity {



    /**
     * userStatus : 1.未登录或者未注册的游客;现在用不到
     * userStatus : 0 正常调用接口
     */

    private int userStatus;


    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}

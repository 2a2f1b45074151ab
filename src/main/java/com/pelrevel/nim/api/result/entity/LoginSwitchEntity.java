/*
 * Holds one flag as a String, which is null until set, so callers must handle null as well as its
 * text values.
 */
package com.pelrevel.nim.api.result.entity;

public class LoginSwitchEntity {
    private String isOpenLoginSwitch;

    public String getIsOpenLoginSwitch() {
        return isOpenLoginSwitch;
    }

    public void setIsOpenLoginSwitch(String isOpenLoginSwitch) {
        this.isOpenLoginSwitch = isOpenLoginSwitch;
    }
}

/*
 * Holds one int flag, which reads 0 when never set, so a missing value looks the same as 0.
 */
package com.pelrevel.nim.api.result.entity;

public class InviteInfoEntity {
    private int isOpenRegInvite;

    public int getIsOpenRegInvite() {
        return isOpenRegInvite;
    }

    public void setIsOpenRegInvite(int isOpenRegInvite) {
        this.isOpenRegInvite = isOpenRegInvite;
    }
}

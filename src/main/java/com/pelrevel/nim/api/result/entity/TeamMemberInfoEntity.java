/*
 * Holds one int, groupUserState, for a team member; it reads 0 until setGroupUserState stores
 * another value.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 群成员信息
 */

public class TeamMemberInfoEntity {

    private int groupUserState;

    public int getGroupUserState() {
        return groupUserState;
    }

    public void setGroupUserState(int groupUserState) {
        this.groupUserState = groupUserState;
    }
}

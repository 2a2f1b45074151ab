/*
 * Records a team's enable state together with when and by whom it was last updated, as plain
 * mutable properties.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 群启用状态
 */

public class StateEnableEntity {

    private String teamId;
    /**
     * enable is an int defaulting to 0, and any integer is accepted because the setter does no
     * range check.
     */
    private int enable;
    private String updateTime;
    private String updateUserId;

    public String getTeamId() {
        return teamId;
    }

    public int getEnable() {
        return enable;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }
}

/*
 * Carries two integer counters, applyForChannel and userApplyNum, straight from a response; both
 * start at zero until set, and nothing checks their range.
 */
package com.pelrevel.nim.api.result.entity;

public class ActivityNumAndChannelEntity {
    /**
     * applyForChannel : 0
     * userApplyNum : 0
     */

    private int applyForChannel;
    private int userApplyNum;

    public int getApplyForChannel() {
        return applyForChannel;
    }

    public int getUserApplyNum() {
        return userApplyNum;
    }

    public void setApplyForChannel(int applyForChannel) {
        this.applyForChannel = applyForChannel;
    }

    public void setUserApplyNum(int userApplyNum) {
        this.userApplyNum = userApplyNum;
    }
}

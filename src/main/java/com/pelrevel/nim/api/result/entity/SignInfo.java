/*
 * Holds sign-in data for a user as six String properties, with plain getters and setters and no
 * parsing.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 签到的数据
 */

public class SignInfo {

    /**
     * Day counts and flags are kept as Strings, so a caller must parse them before doing
     * arithmetic; an unset field is null, not 0.
     */
    private String oneDaySignIn;
    private String userId;
    private String activeToday;
    private String sevenDaySignIn;
    /**
     * is_today keeps its underscore, which gives the accessors getIs_today and setIs_today.
     */
    private String is_today;
    private String state;

    public String getOneDaySignIn() {
        return oneDaySignIn;
    }

    public String getUserId() {
        return userId;
    }

    public String getActiveToday() {
        return activeToday;
    }

    public String getSevenDaySignIn() {
        return sevenDaySignIn;
    }

    public String getIs_today() {
        return is_today;
    }

    public String getState() {
        return state;
    }

    public void setOneDaySignIn(String oneDaySignIn) {
        this.oneDaySignIn = oneDaySignIn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setActiveToday(String activeToday) {
        this.activeToday = activeToday;
    }

    public void setSevenDaySignIn(String sevenDaySignIn) {
        this.sevenDaySignIn = sevenDaySignIn;
    }

    public void setIs_today(String is_today) {
        this.is_today = is_today;
    }

    public void setState(String state) {
        this.state = state;
    }
}

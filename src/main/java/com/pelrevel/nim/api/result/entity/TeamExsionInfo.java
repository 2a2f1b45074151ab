/*
 * Holds team extension values under upper-case field names, four as ints and two time values as
 * Strings, each with a getter and setter that store and return the value unchanged.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 群扩展
 */

public class TeamExsionInfo {
    /**
     * Because the field names are upper case with underscores, the accessor names keep that form,
     * as in getKEY_TEAM_CUSTOMER and setKEY_TEAM_CUSTOMER.
     */
    private int KEY_TEAM_CUSTOMER;
    /**
     * KEY_TEAM_TIME and KEY_ANNOUNCEMENT_TIME are Strings, so no time format is enforced; the int
     * fields default to 0 when unset.
     */
    private String KEY_TEAM_TIME;
    private int KEY_TEAM_URL;
    private int KEY_TEAM_TAB;
    private int KEY_TEAM_SCREEN;
    private String KEY_ANNOUNCEMENT_TIME;

    public String getKEY_ANNOUNCEMENT_TIME() {
        return KEY_ANNOUNCEMENT_TIME;
    }

    public int getKEY_TEAM_CUSTOMER() {
        return KEY_TEAM_CUSTOMER;
    }

    public int getKEY_TEAM_SCREEN() {
        return KEY_TEAM_SCREEN;
    }

    public int getKEY_TEAM_TAB() {
        return KEY_TEAM_TAB;
    }

    public String getKEY_TEAM_TIME() {
        return KEY_TEAM_TIME;
    }

    public int getKEY_TEAM_URL() {
        return KEY_TEAM_URL;
    }

    public void setKEY_ANNOUNCEMENT_TIME(String KEY_ANNOUNCEMENT_TIME) {
        this.KEY_ANNOUNCEMENT_TIME = KEY_ANNOUNCEMENT_TIME;
    }

    public void setKEY_TEAM_CUSTOMER(int KEY_TEAM_CUSTOMER) {
        this.KEY_TEAM_CUSTOMER = KEY_TEAM_CUSTOMER;
    }

    public void setKEY_TEAM_SCREEN(int KEY_TEAM_SCREEN) {
        this.KEY_TEAM_SCREEN = KEY_TEAM_SCREEN;
    }

    public void setKEY_TEAM_TAB(int KEY_TEAM_TAB) {
        this.KEY_TEAM_TAB = KEY_TEAM_TAB;
    }

    public void setKEY_TEAM_TIME(String KEY_TEAM_TIME) {
        this.KEY_TEAM_TIME = KEY_TEAM_TIME;
    }

    public void setKEY_TEAM_URL(int KEY_TEAM_URL) {
        this.KEY_TEAM_URL = KEY_TEAM_URL;
    }
}

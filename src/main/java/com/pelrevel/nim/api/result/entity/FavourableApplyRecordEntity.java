/*
 * Holds one record as plain mutable fields, with a getter and a setter for each, and has no logic
 * of its own, so values come back exactly as they were set. Until a setter runs, the int fields
 * read as 0 and the String fields read as null.
 */
package com.pelrevel.nim.api.result.entity;

public class FavourableApplyRecordEntity {
    /**
     * Times are kept as text rather than parsed dates, so any ordering or arithmetic on createTime
     * and operTime needs parsing by the caller.
     */
    private String createTime;
    private int discountsActivityId;
    private int id;
    private String operId;
    private String operTime;
    private int state;
    private String title;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public int getDiscountsActivityId() {
        return discountsActivityId;
    }

    public int getId() {
        return id;
    }

    public String getOperId() {
        return operId;
    }

    public String getOperTime() {
        return operTime;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscountsActivityId(int discountsActivityId) {
        this.discountsActivityId = discountsActivityId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

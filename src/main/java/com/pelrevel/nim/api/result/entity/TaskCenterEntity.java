/*
 * Describes one task center entry with a coin amount, summary, id, icon reference, name, details
 * and url, as plain Serializable properties without validation.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

/**
 * 任务中心
 */

public class TaskCenterEntity implements Serializable {

    /**
     * coin is a double, so fractional amounts are allowed, and values such as 0.1 are held only
     * approximately.
     */
    private double coin;
    private String summary;
    private String id;
    private String iconRes;
    private String taskName;
    private String details;
    /**
     * url is stored as a raw String; nothing here checks that it is well formed.
     */
    private String url;

    public double getCoin() {
        return coin;
    }

    public String getSummary() {
        return summary;
    }

    public String getId() {
        return id;
    }

    public String getIconRes() {
        return iconRes;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getDetails() {
        return details;
    }

    public String getUrl() {
        return url;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

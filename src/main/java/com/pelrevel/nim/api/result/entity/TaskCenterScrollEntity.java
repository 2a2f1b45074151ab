package com.pelrevel.nim.api.result.entity;

/**
 * One line of the task center's ticker: who finished which task and the coin it paid.
 */
public class TaskCenterScrollEntity {
    private String userName;
    private String taskName;
    private double coin;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public String getTaskName() {
        return taskName;
    }

    public double getCoin() {
        return coin;
    }
}

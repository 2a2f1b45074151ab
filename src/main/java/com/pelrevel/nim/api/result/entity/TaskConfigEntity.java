/*
 * Carries a task configuration made of an id, a description and a nullable Byte type.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 需要配置任务的 对象
 */

public class TaskConfigEntity {
    private String id;

    private String taskDesc;

    /**
     * taskType is a boxed Byte, so it can be null, and unboxing a null value throws
     * NullPointerException.
     */
    private Byte taskType;

    public String getId() {
        return id;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public Byte getTaskType() {
        return taskType;
    }

    public void setId(String id) {
        // Trims surrounding whitespace and keeps null as null, so " t1 " is stored as "t1".
        this.id = id == null ? null : id.trim();
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc == null ? null : taskDesc.trim();
    }

    public void setTaskType(Byte taskType) {
        this.taskType = taskType;
    }
}

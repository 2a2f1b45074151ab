/*
 * Holds one update record with id, version, state and type codes, a change log, an address and a
 * time, all as strings. Since version is text, a plain string compare ranks 10.0.0 before 2.0.0,
 * so split on dots and compare the parts as numbers.
 */
package com.pelrevel.nim.api.result.entity;

public class CheckUpdateInfo {

    /**
     * id : 888019063924760576
     * state : 1
     * updateLog : 1.这是一个测试升级
     * updateTime : 2018-07-13 11:00:00
     * updateType : 1
     * version : 2.0.0
     */

    private String id;
    /**
     * state and updateType are strings although the sample values are single digits, so compare
     * them against text such as "1", not an int.
     */
    private String state;
    /**
     * updateAddress has no sample in the note and starts null until set.
     */
    private String updateAddress;
    private String updateLog;
    private String updateTime;
    private String updateType;
    /**
     * Free-form version text with no format check here.
     */
    private String version;

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getUpdateAddress() {
        return updateAddress;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersion() {
        return version;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdateAddress(String updateAddress) {
        this.updateAddress = updateAddress;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

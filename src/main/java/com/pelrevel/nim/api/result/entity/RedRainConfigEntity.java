/*
 * Holds configuration values for a red rain as plain mutable properties, each read and written
 * through a getter and setter with no checks, conversion or side effects. Several moments are kept
 * twice, once as a String and once as a long stamp, and nothing in the class links the two forms.
 * The int flags and long stamps start at 0 and the Strings at null until a setter runs.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 获取配置参数的
 */

public class RedRainConfigEntity {

    /**
     * nowTime and nowTimeStamp are separate fields, and setting one leaves the other as it was, so
     * a caller that fills one must also fill the other to keep them in step; the same holds for
     * each start and end pair below.
     */
    private String nowTime;
    /**
     * Stored as an int rather than a boolean, so any value is accepted, and the class itself gives
     * no meaning to particular numbers.
     */
    private int isTimeToRain;
    private String rainStart;
    private String rainEnd;
    private int isOpenClostTime;
    private int isOpenRain;
    private String nextStart;
    private String nextEnd;
    private int isReceive;
    private String timeStr;
    /**
     * This and the four stamps below default to 0 when unset, which a reader cannot tell apart
     * from a stamp deliberately set to 0.
     */
    private long nowTimeStamp;
    private long rainStartStamp;
    private long rainEndStamp;
    private long nextStartStamp;
    private long nextEndStamp;
    /**
     * sendId is a String, so an identifier is kept exactly as given, including null.
     */
    private String sendId;

    public String getNowTime() {
        return nowTime;
    }

    public int getIsTimeToRain() {
        return isTimeToRain;
    }

    public String getRainStart() {
        return rainStart;
    }

    public String getRainEnd() {
        return rainEnd;
    }

    public int getIsOpenClostTime() {
        return isOpenClostTime;
    }

    public int getIsOpenRain() {
        return isOpenRain;
    }

    public String getNextStart() {
        return nextStart;
    }

    public String getNextEnd() {
        return nextEnd;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public long getNowTimeStamp() {
        return nowTimeStamp;
    }

    public long getRainStartStamp() {
        return rainStartStamp;
    }

    public long getRainEndStamp() {
        return rainEndStamp;
    }

    public long getNextStartStamp() {
        return nextStartStamp;
    }

    public long getNextEndStamp() {
        return nextEndStamp;
    }

    public String getSendId() {
        return sendId;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setIsTimeToRain(int isTimeToRain) {
        this.isTimeToRain = isTimeToRain;
    }

    public void setRainStart(String rainStart) {
        this.rainStart = rainStart;
    }

    public void setRainEnd(String rainEnd) {
        this.rainEnd = rainEnd;
    }

    public void setIsOpenClostTime(int isOpenClostTime) {
        this.isOpenClostTime = isOpenClostTime;
    }

    public void setIsOpenRain(int isOpenRain) {
        this.isOpenRain = isOpenRain;
    }

    public void setNextStart(String nextStart) {
        this.nextStart = nextStart;
    }

    public void setNextEnd(String nextEnd) {
        this.nextEnd = nextEnd;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setNowTimeStamp(long nowTimeStamp) {
        this.nowTimeStamp = nowTimeStamp;
    }

    public void setRainStartStamp(long rainStartStamp) {
        this.rainStartStamp = rainStartStamp;
    }

    public void setRainEndStamp(long rainEndStamp) {
        this.rainEndStamp = rainEndStamp;
    }

    public void setNextStartStamp(long nextStartStamp) {
        this.nextStartStamp = nextStartStamp;
    }

    public void setNextEndStamp(long nextEndStamp) {
        this.nextEndStamp = nextEndStamp;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }
}

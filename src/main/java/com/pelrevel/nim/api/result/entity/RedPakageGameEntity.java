/*
 * Holds fifteen properties, six ints and nine Strings, behind getters and setters that store and
 * return values unchanged. It implements Serializable without declaring a serialVersionUID, so the
 * runtime derives one from the class's shape. Changing its fields or non-private members changes
 * that value and stops previously written instances from deserializing.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

public class RedPakageGameEntity implements Serializable{

    private String gameDesc;
    private String gameImage;
    private String gameName;
    private String gamePlayImage;
    private String gameRuleImage;
    private int id;
    private String operDate;
    /**
     * parentId reads as 0 when it was never set, the same as an explicit 0.
     */
    private int parentId;
    /**
     * redInterval, redMax and redMin are stored as given, with no check that redMin is at most
     * redMax. A caller that picks a value in that range must handle a case such as redMin 10 with
     * redMax 5 itself, and all three read as 0 when unset.
     */
    private int redInterval;
    private int redMax;
    private int redMin;
    /**
     * roomClose and roomOpen are Strings, so no time format is parsed or validated here, and
     * comparing them as times needs parsing by the caller.
     */
    private String roomClose;
    private String roomOpen;
    private String roomRuleImage;
    private int state;

    public String getGameDesc() {
        return gameDesc;
    }

    public String getGameImage() {
        return gameImage;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGamePlayImage() {
        return gamePlayImage;
    }

    public String getGameRuleImage() {
        return gameRuleImage;
    }

    public int getId() {
        return id;
    }

    public String getOperDate() {
        return operDate;
    }

    public int getParentId() {
        return parentId;
    }

    public int getRedInterval() {
        return redInterval;
    }

    public int getRedMax() {
        return redMax;
    }

    public int getRedMin() {
        return redMin;
    }

    public String getRoomClose() {
        return roomClose;
    }

    public String getRoomOpen() {
        return roomOpen;
    }

    public String getRoomRuleImage() {
        return roomRuleImage;
    }

    public int getState() {
        return state;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGamePlayImage(String gamePlayImage) {
        this.gamePlayImage = gamePlayImage;
    }

    public void setGameRuleImage(String gameRuleImage) {
        this.gameRuleImage = gameRuleImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setRedInterval(int redInterval) {
        this.redInterval = redInterval;
    }

    public void setRedMax(int redMax) {
        this.redMax = redMax;
    }

    public void setRedMin(int redMin) {
        this.redMin = redMin;
    }

    public void setRoomClose(String roomClose) {
        this.roomClose = roomClose;
    }

    public void setRoomOpen(String roomOpen) {
        this.roomOpen = roomOpen;
    }

    public void setRoomRuleImage(String roomRuleImage) {
        this.roomRuleImage = roomRuleImage;
    }

    /**
     * state is a plain int with no allowed range, so any value, including a negative one, is
     * stored as given.
     */
    public void setState(int state) {
        this.state = state;
    }
}

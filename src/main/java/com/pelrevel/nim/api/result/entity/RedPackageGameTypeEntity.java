/*
 * Holds ten properties, four ints and six Strings, behind getters and setters that store and
 * return values as given.
 */
package com.pelrevel.nim.api.result.entity;

public class RedPackageGameTypeEntity {

    /**
     * The accessors getCofigId and setCofigId keep this exact spelling, so any code that looks the
     * property up by name must use that form.
     */
    private int cofigId;
    /**
     * createDate is a String, so no date format is enforced or parsed here.
     */
    private String createDate;
    private String gameImage;
    private String gameName;
    private String gamePlayImage;
    private String gameRuleImage;
    /**
     * gameType is a String here, as it is in RateAndTimeEntity, so values from the two classes can
     * be compared with equals without conversion.
     */
    private String gameType;
    private int id;
    /**
     * parentId is an int that no code here resolves to another object. An unset value reads as 0,
     * the same as an explicit 0.
     */
    private int parentId;
    private int state;

    public int getCofigId() {
        return cofigId;
    }

    public String getCreateDate() {
        return createDate;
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

    public String getGameType() {
        return gameType;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public int getState() {
        return state;
    }

    public void setCofigId(int cofigId) {
        this.cofigId = cofigId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setState(int state) {
        this.state = state;
    }
}

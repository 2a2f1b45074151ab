/*
 * Holds two String values, gameIsShow and gameCollectIsShow, which are stored and returned exactly
 * as set, are null until a setter runs, and are never parsed into booleans.
 */
package com.pelrevel.nim.api.result.entity;

public class SystemInfoEntity {

    private String gameIsShow;
    private String gameCollectIsShow;

    public String getGameIsShow() {
        return gameIsShow;
    }

    public String getGameCollectIsShow() {
        return gameCollectIsShow;
    }

    public void setGameIsShow(String gameIsShow) {
        this.gameIsShow = gameIsShow;
    }

    public void setGameCollectIsShow(String gameCollectIsShow) {
        this.gameCollectIsShow = gameCollectIsShow;
    }
}

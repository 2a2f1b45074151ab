/*
 * Holds two values, isHasWhiteBoard and isOpenGame, kept as ints rather than booleans, so any
 * integer is accepted and unset values read 0.
 */
package com.pelrevel.nim.api.result.entity;

public class TeamPowerEntity {

    private int isHasWhiteBoard;
    private int isOpenGame;

    public int getIsHasWhiteBoard() {
        return isHasWhiteBoard;
    }

    public int getIsOpenGame() {
        return isOpenGame;
    }

    public void setIsHasWhiteBoard(int isHasWhiteBoard) {
        this.isHasWhiteBoard = isHasWhiteBoard;
    }

    public void setIsOpenGame(int isOpenGame) {
        this.isOpenGame = isOpenGame;
    }
}

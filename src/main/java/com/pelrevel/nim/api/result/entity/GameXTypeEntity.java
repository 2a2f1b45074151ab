package com.pelrevel.nim.api.result.entity;

/**
 * A small game (lottery) type: its id, type code and name.
 */
public class GameXTypeEntity {
    private int id;
    private String gameType;
    private String gameName;
    private String gameTypeName;

    public String getGameType() {
        return gameType;
    }

    public String getGameName() {
        return gameName;
    }
}

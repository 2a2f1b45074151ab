package com.pelrevel.nim.api.result.entity;

/**
 * A game room as the room list names it: its id (also sent as roomId and gameId), name and game type.
 */
public class GameRoomEntity {
    private int id;
    private int roomId;
    private int gameId;
    private String gameName;
    private String gameType;

    public int getId() {
        return id;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}

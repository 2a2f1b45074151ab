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

    public int getRoomId() {
        return roomId;
    }

    public String getGameName() {
        return gameName;
    }
}

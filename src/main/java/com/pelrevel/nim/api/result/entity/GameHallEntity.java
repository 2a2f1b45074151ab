/*
 * Describes one entry in a game list and also carries per-entry timer state: an RxJava Disposable
 * and a timerStop flag that callers set and read alongside the descriptive text. Nothing here
 * starts, stops or disposes anything. setSubscribe overwrites the field without disposing the old
 * value, so a previous Disposable has to be disposed by the caller before it is replaced.
 */
package com.pelrevel.nim.api.result.entity;

import io.reactivex.disposables.Disposable;

public class GameHallEntity {
    private String gameName;
    private String gameType;
    private String gameDes;
    private String imageUrl;
    /**
     * A red-packet room entry: the room's id and the id of its game, 0 for a lottery game.
     */
    private int gameId;
    /**
     * gameId and parentId have getters but no setters, so they hold only values written directly
     * into the fields and read 0 otherwise.
     */
    private int parentId;
    /**
     * Both times are text, so any countdown from GMTcurTime to GMTcloseTime needs parsing by the
     * caller.
     */
    private String GMTcurTime;
    private String GMTcloseTime;
    /**
     * Holds the Disposable handed in through setSubscribe; it starts null, so readers must check before
     * use.
     */
    private Disposable subscribe;
    /**
     * Defaults to false. It is read and written only through its accessors, and nothing in this
     * class ties it to subscribe.
     */
    private boolean timerStop;

    public boolean isTimerStop() {
        return timerStop;
    }

    public void setTimerStop(boolean timerStop) {
        this.timerStop = timerStop;
    }

    public Disposable getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Disposable subscribe) {
        this.subscribe = subscribe;
    }

    public String getGMTcurTime() {
        return GMTcurTime;
    }

    public String getGMTcloseTime() {
        return GMTcloseTime;
    }

    public void setGMTcurTime(String GMTcurTime) {
        this.GMTcurTime = GMTcurTime;
    }

    public void setGMTcloseTime(String GMTcloseTime) {
        this.GMTcloseTime = GMTcloseTime;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameDes() {
        return gameDes;
    }

    public int getGameId() {
        return gameId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameDes(String gameDes) {
        this.gameDes = gameDes;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

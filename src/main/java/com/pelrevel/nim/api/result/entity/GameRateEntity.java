/*
 * Holds one game's rate table: type codes with their display names, plus an itemInfo list of
 * ItemInfoBean rows that each pair an item with a numeric rate. Members only store and return
 * fields, with no checks.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class GameRateEntity {

    private String gameType;
    private String gameTypeName;
    private String proType;
    private String proTypeName;
    /**
     * Null until setItemInfo runs, and stored by reference rather than copied.
     */
    private List<ItemInfoBean> itemInfo;

    public String getGameType() {
        return gameType;
    }

    public String getGameTypeName() {
        return gameTypeName;
    }

    public String getProType() {
        return proType;
    }

    public String getProTypeName() {
        return proTypeName;
    }

    public List<ItemInfoBean> getItemInfo() {
        return itemInfo;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameTypeName(String gameTypeName) {
        this.gameTypeName = gameTypeName;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    public void setProTypeName(String proTypeName) {
        this.proTypeName = proTypeName;
    }

    public void setItemInfo(List<ItemInfoBean> itemInfo) {
        this.itemInfo = itemInfo;
    }

    /**
     * One rate row. rate is its only numeric field, while ball, ballPost, itemID and itemName are
     * all text.
     */
    public static class ItemInfoBean {

        private String ball;
        private String itemID;
        private String itemName;
        /**
         * A double, so a value such as 1.95 may not be held exactly. Compare or display it with
         * rounding rather than by exact equality.
         */
        private double rate;

        private String ballPost;

        public String getBall() {
            return ball;
        }

        public String getBallPost() {
            return ballPost;
        }

        public String getItemID() {
            return itemID;
        }

        public String getItemName() {
            return itemName;
        }

        public double getRate() {
            return rate;
        }

        public void setBall(String ball) {
            this.ball = ball;
        }

        public void setBallPost(String ballPost) {
            this.ballPost = ballPost;
        }

        public void setItemID(String itemID) {
            this.itemID = itemID;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }
}

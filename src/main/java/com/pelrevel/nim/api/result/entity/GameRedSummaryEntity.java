/*
 * Holds a summary as a three-level tree: a sumMoney total over a list of ResultListBean rows, each
 * of which carries its own list of GameRedSummaryDetailEntity rows. Amounts are text at every
 * level. Nothing here recomputes sumMoney from the rows, so the total and the row values agree
 * only as far as whatever set them. Each member stores or returns one field.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class GameRedSummaryEntity {
    private String sumMoney;
    private List<ResultListBean> resultList;

    public String getSumMoney() {
        return sumMoney;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    public static class ResultListBean {
        private String gameName;
        private String id;
        private String groupId;
        private String sendId;
        private String sendName;
        private String sendTime;
        private int num;
        private String money;
        /**
         * The accessors are named isVisible and setVisible, so bean-style tools see a property
         * called visible. The flag defaults to false until setVisible(true) is called.
         */
        private boolean isVisible;
        /**
         * Unlike its accessors, this field name starts with a capital letter. The setter assigns
         * it without this because the parameter differs only in case. It stays null until set.
         */
        private List<GameRedSummaryDetailEntity> GameSummaryDetailEntityList;

        public String getGameName() {
            return gameName;
        }

        public String getId() {
            return id;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getSendId() {
            return sendId;
        }

        public String getSendName() {
            return sendName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public int getNum() {
            return num;
        }

        public String getMoney() {
            return money;
        }

        public boolean isVisible() {
            return isVisible;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setVisible(boolean visible) {
            isVisible = visible;
        }

        public List<GameRedSummaryDetailEntity> getGameSummaryDetailEntityList() {
            return GameSummaryDetailEntityList;
        }

        public void setGameSummaryDetailEntityList(List<GameRedSummaryDetailEntity> gameSummaryDetailEntityList) {
            GameSummaryDetailEntityList = gameSummaryDetailEntityList;
        }

        /**
         * One detail row. money and payOdds are text and are not combined here, so any arithmetic
         * on them needs parsing by the caller.
         */
        public static class GameRedSummaryDetailEntity {
            private String receiveId;
            private String receiveTime;
            private String money;
            private String payOdds;

            public String getReceiveId() {
                return receiveId;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public String getMoney() {
                return money;
            }

            public String getPayOdds() {
                return payOdds;
            }

            public void setReceiveId(String receiveId) {
                this.receiveId = receiveId;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPayOdds(String payOdds) {
                this.payOdds = payOdds;
            }
        }
    }
}

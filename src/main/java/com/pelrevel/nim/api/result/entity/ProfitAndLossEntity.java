/*
 * Game profit-and-loss summary made of four sections, result, room game, group game and XGame,
 * each a nested bean of the same shape: a BigDecimal profitAndLoss plus total expenses and total
 * revenue as Strings. The outer class only holds references to the four beans, and each stays null
 * until its setter runs, so readers should check before calling through. Nothing here computes
 * profitAndLoss from the totals, so the three values are only as consistent as whoever fills them.
 */
package com.pelrevel.nim.api.result.entity;

import java.math.BigDecimal;

/**
 * 游戏盈亏
 */
public class ProfitAndLossEntity {

    /**
     * The field is spelled GroupGame with a capital G while its accessors are getGroupGame and
     * setGroupGame, so anything that maps by field name sees GroupGame and anything that maps by
     * bean property sees groupGame.
     */
    private GroupGameBean GroupGame;
    private ResultBean result;
    private RoomGameBean roomGame;
    private XGameBean XGame;

    public GroupGameBean getGroupGame() {
        return GroupGame;
    }

    public ResultBean getResult() {
        return result;
    }

    public RoomGameBean getRoomGame() {
        return roomGame;
    }

    public XGameBean getXGame() {
        return XGame;
    }

    public void setGroupGame(GroupGameBean GroupGame) {
        this.GroupGame = GroupGame;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setRoomGame(RoomGameBean roomGame) {
        this.roomGame = roomGame;
    }

    public void setXGame(XGameBean XGame) {
        this.XGame = XGame;
    }

    /**
     * The four nested classes are separate static types with identical fields, so a RoomGameBean
     * cannot be passed where a ResultBean is expected even though they hold the same data.
     */
    public static class RoomGameBean {
        /**
         * BigDecimal keeps exact decimal values: new BigDecimal("0.1") plus new BigDecimal("0.2")
         * gives exactly 0.3, which double arithmetic does not.
         */
        private BigDecimal profitAndLoss;
        /**
         * The totals are text; to combine them with profitAndLoss, convert them first, for example
         * with new BigDecimal(totalRevenue), which throws on null or non-numeric text.
         */
        private String totalExpenses;
        private String totalRevenue;

        public BigDecimal getProfitAndLoss() {
            return profitAndLoss;
        }

        public String getTotalExpenses() {
            return totalExpenses;
        }

        public String getTotalRevenue() {
            return totalRevenue;
        }

        public void setProfitAndLoss(BigDecimal profitAndLoss) {
            this.profitAndLoss = profitAndLoss;
        }

        public void setTotalExpenses(String totalExpenses) {
            this.totalExpenses = totalExpenses;
        }

        public void setTotalRevenue(String totalRevenue) {
            this.totalRevenue = totalRevenue;
        }
    }
    public static class GroupGameBean {
        private BigDecimal profitAndLoss;
        private String totalExpenses;
        private String totalRevenue;

        public BigDecimal getProfitAndLoss() {
            return profitAndLoss;
        }

        public String getTotalExpenses() {
            return totalExpenses;
        }

        public String getTotalRevenue() {
            return totalRevenue;
        }

        public void setProfitAndLoss(BigDecimal profitAndLoss) {
            this.profitAndLoss = profitAndLoss;
        }

        public void setTotalExpenses(String totalExpenses) {
            this.totalExpenses = totalExpenses;
        }

        public void setTotalRevenue(String totalRevenue) {
            this.totalRevenue = totalRevenue;
        }
    }

    public static class XGameBean {
        private BigDecimal profitAndLoss;
        private String totalExpenses;
        private String totalRevenue;

        public BigDecimal getProfitAndLoss() {
            return profitAndLoss;
        }

        public String getTotalExpenses() {
            return totalExpenses;
        }

        public String getTotalRevenue() {
            return totalRevenue;
        }

        public void setProfitAndLoss(BigDecimal profitAndLoss) {
            this.profitAndLoss = profitAndLoss;
        }

        public void setTotalExpenses(String totalExpenses) {
            this.totalExpenses = totalExpenses;
        }

        public void setTotalRevenue(String totalRevenue) {
            this.totalRevenue = totalRevenue;
        }
    }



    public static class ResultBean {
        private BigDecimal profitAndLoss;
        private String totalExpenses;
        private String totalRevenue;

        public BigDecimal getProfitAndLoss() {
            return profitAndLoss;
        }

        public String getTotalExpenses() {
            return totalExpenses;
        }

        public String getTotalRevenue() {
            return totalRevenue;
        }

        public void setProfitAndLoss(BigDecimal profitAndLoss) {
            this.profitAndLoss = profitAndLoss;
        }

        public void setTotalExpenses(String totalExpenses) {
            this.totalExpenses = totalExpenses;
        }

        public void setTotalRevenue(String totalRevenue) {
            this.totalRevenue = totalRevenue;
        }
    }
}

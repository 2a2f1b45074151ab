/*
 * Holds a summary total plus a list of ResultListBean rows. Every value is text apart from the
 * isVisible flag, and members only store and return fields. sumMoney appears both at the top and
 * in each row, and nothing here ties the two together.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class GameXSummaryEntity {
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
        /**
         * orderDate is text, so sorting rows by it gives date order only if every value uses the
         * same fixed-width format.
         */
        private String orderDate;
        private String productTypeName;
        private String issueId;
        private String itemName;
        private String betMoney;
        /**
         * rate, betMoney and winAmount are Strings, so equal numbers written differently, such as
         * "20" and "20.00", compare as unequal text; parse them before comparing.
         */
        private String rate;
        private String betStatus;
        private String winAmount;
        private String sumMoney;
        /**
         * Defaults to false. The accessors are isVisible and setVisible, so bean-style tools name
         * the property visible, and its value is set by callers rather than derived from the other
         * fields.
         */
        private boolean isVisible;

        public boolean isVisible() {
            return isVisible;
        }

        public String getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(String sumMoney) {
            this.sumMoney = sumMoney;
        }

        public void setVisible(boolean visible) {
            isVisible = visible;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public String getIssueId() {
            return issueId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getBetMoney() {
            return betMoney;
        }

        public String getRate() {
            return rate;
        }

        public String getBetStatus() {
            return betStatus;
        }

        public String getWinAmount() {
            return winAmount;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public void setIssueId(String issueId) {
            this.issueId = issueId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setBetMoney(String betMoney) {
            this.betMoney = betMoney;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setBetStatus(String betStatus) {
            this.betStatus = betStatus;
        }

        public void setWinAmount(String winAmount) {
            this.winAmount = winAmount;
        }
    }
}

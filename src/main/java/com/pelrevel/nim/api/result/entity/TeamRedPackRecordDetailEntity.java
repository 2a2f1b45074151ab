/*
 * Models a send-record listing in three levels. The top object holds a total amount and a count
 * next to a list of GroupGameRedPackSendRecordsBean, and each record holds its own list of
 * TeamRedPackRecordDetailContentEntity rows. Amounts and rates use BigDecimal, times are Strings
 * and ids, states and counts are ints. Every accessor only reads or writes its field, so no total,
 * count or link between the levels is computed or checked here.
 */
package com.pelrevel.nim.api.result.entity;

import java.math.BigDecimal;
import java.util.List;

public class TeamRedPackRecordDetailEntity {

    /**
     * Null until set; the setter keeps the caller's list reference, so edits made later through
     * either reference are seen by both.
     */
    private List<GroupGameRedPackSendRecordsBean> groupGameRedPackSendRecords;
    /**
     * Not derived from the records, so it can disagree with the sum of their money values.
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal; use compareTo for
     * numeric comparisons.
     */
    private BigDecimal moneySum;
    /**
     * Independent of the list: setting groupGameRedPackSendRecords does not update it, and it can
     * differ from the list's size.
     */
    private int totalCount;

    public List<GroupGameRedPackSendRecordsBean> getGroupGameRedPackSendRecords() {
        return groupGameRedPackSendRecords;
    }

    public BigDecimal getMoneySum() {
        return moneySum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setGroupGameRedPackSendRecords(List<GroupGameRedPackSendRecordsBean> groupGameRedPackSendRecords) {
        this.groupGameRedPackSendRecords = groupGameRedPackSendRecords;
    }

    public void setMoneySum(BigDecimal moneySum) {
        this.moneySum = moneySum;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested, so it can be built on its own; from outside it is named
     * TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.
     */
    public static class GroupGameRedPackSendRecordsBean {
        /**
         * Null until set, and stored by reference like the outer list; each element is the doubly
         * nested content type declared below.
         */
        private List<TeamRedPackRecordDetailContentEntity> detailContentEntities;
        private String groupId;
        private int id;
        private String mine;
        private BigDecimal money;
        /**
         * num and receiveNum are Strings while thunderNum is an int, so counts in this record need
         * parsing before they can be compared with thunderNum.
         */
        private String num;
        private String overTime;
        /**
         * rate is a BigDecimal and rateId a separate int; setting one does not change the other.
         */
        private BigDecimal rate;
        private int rateId;
        private BigDecimal receiveMoney;
        private String receiveNum;
        private int robotState;
        private String sendId;
        private String sendImage;
        private String sendName;
        private String sendTime;
        private int sendType;
        private int state;
        private int thunderNum;
        private String title;

        /**
         * Defaults to false. The accessors are isVisible() and setVisible(), so accessor-based
         * tools see a property named visible, while tools that map by field name see isVisible.
         */
        private boolean isVisible;

        public List<TeamRedPackRecordDetailContentEntity> getDetailContentEntities() {
            return detailContentEntities;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getId() {
            return id;
        }

        public String getMine() {
            return mine;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public String getNum() {
            return num;
        }

        public String getOverTime() {
            return overTime;
        }

        public BigDecimal getRate() {
            return rate;
        }

        public int getRateId() {
            return rateId;
        }

        public BigDecimal getReceiveMoney() {
            return receiveMoney;
        }

        public String getReceiveNum() {
            return receiveNum;
        }

        public int getRobotState() {
            return robotState;
        }

        public String getSendId() {
            return sendId;
        }

        public String getSendImage() {
            return sendImage;
        }

        public String getSendName() {
            return sendName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public int getSendType() {
            return sendType;
        }

        public int getState() {
            return state;
        }

        public int getThunderNum() {
            return thunderNum;
        }

        public String getTitle() {
            return title;
        }

        public boolean isVisible() {
            return isVisible;
        }

        public void setDetailContentEntities(List<TeamRedPackRecordDetailContentEntity> detailContentEntities) {
            this.detailContentEntities = detailContentEntities;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMine(String mine) {
            this.mine = mine;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public void setRate(BigDecimal rate) {
            this.rate = rate;
        }

        public void setRateId(int rateId) {
            this.rateId = rateId;
        }

        public void setReceiveMoney(BigDecimal receiveMoney) {
            this.receiveMoney = receiveMoney;
        }

        public void setReceiveNum(String receiveNum) {
            this.receiveNum = receiveNum;
        }

        public void setRobotState(int robotState) {
            this.robotState = robotState;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public void setSendImage(String sendImage) {
            this.sendImage = sendImage;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setThunderNum(int thunderNum) {
            this.thunderNum = thunderNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVisible(boolean visible) {
            // The parameter is named visible, not isVisible, so the plain field name refers to the
            // field without needing this.
            isVisible = visible;
        }

        /**
         * Nested twice and static, so code outside must qualify it through both enclosing classes
         * or import it directly.
         */
        public static class TeamRedPackRecordDetailContentEntity {
            private String groupId;
            private int id;
            /**
             * money and payOdds are BigDecimal, so they keep exact decimal values; compare them
             * with compareTo, not equals, if scale may differ.
             */
            private BigDecimal money;
            /**
             * packHand and packState are plain ints with no range check; they read as 0 when
             * unset.
             */
            private int packHand;
            private int packState;
            private BigDecimal payOdds;
            private String receiveId;
            private String receiveImage;
            private String receiveName;
            /**
             * receiveTime and sendTime are kept as text; nothing here parses them, so ordering
             * rows by time needs conversion first.
             */
            private String receiveTime;
            private int receiveType;
            /**
             * A plain int copy; the row holds no reference to the GroupGameRedPackSendRecordsBean
             * that contains it, and nothing checks that this value matches that record's id.
             */
            private int sendRecordId;
            private String sendTime;

            public String getGroupId() {
                return groupId;
            }

            public int getId() {
                return id;
            }

            public BigDecimal getMoney() {
                return money;
            }

            public int getPackHand() {
                return packHand;
            }

            public int getPackState() {
                return packState;
            }

            public BigDecimal getPayOdds() {
                return payOdds;
            }

            public String getReceiveId() {
                return receiveId;
            }

            public String getReceiveImage() {
                return receiveImage;
            }

            public String getReceiveName() {
                return receiveName;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public int getReceiveType() {
                return receiveType;
            }

            public int getSendRecordId() {
                return sendRecordId;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMoney(BigDecimal money) {
                this.money = money;
            }

            public void setPackHand(int packHand) {
                this.packHand = packHand;
            }

            public void setPackState(int packState) {
                this.packState = packState;
            }

            public void setPayOdds(BigDecimal payOdds) {
                this.payOdds = payOdds;
            }

            public void setReceiveId(String receiveId) {
                this.receiveId = receiveId;
            }

            public void setReceiveImage(String receiveImage) {
                this.receiveImage = receiveImage;
            }

            public void setReceiveName(String receiveName) {
                this.receiveName = receiveName;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public void setReceiveType(int receiveType) {
                this.receiveType = receiveType;
            }

            public void setSendRecordId(int sendRecordId) {
                this.sendRecordId = sendRecordId;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }
        }
    }
}

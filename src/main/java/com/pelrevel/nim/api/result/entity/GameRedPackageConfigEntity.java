/*
 * Holds one room's configuration as a Serializable object graph: scalar settings, then two lists
 * of pack options, where each option carries its own list of rate rows. Every nested class also
 * implements Serializable, so the whole graph can be written with Java serialization, provided the
 * List implementations are serializable too. No serialVersionUID is declared, so the JVM derives
 * one from the class shape, and adding or removing a field makes earlier serialized copies fail to
 * read back. Members only store and return fields.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;
import java.util.List;

public class GameRedPackageConfigEntity implements Serializable {
    private int packAmount;
    /**
     * sendPackNum and redInvalid are text, although most counts here are ints, so readers must
     * parse them.
     */
    private String sendPackNum;
    private int robotCount;
    private String redInvalid;
    /**
     * Nothing here keeps redMin at or below redMax, so code that draws from this range has to
     * check the order itself.
     */
    private int redMin;
    private int redMax;
    /**
     * singleOdds is a double while manyOdds is an int, so a fractional value cannot be held on the
     * many side, and code that handles both must not assume they share a type.
     */
    private double singleOdds;
    private int manyOdds;
    private int gameId;
    private int id;
    private int redInterval;
    private String createDate;
    private int roomMode;
    /**
     * roomOpen and roomClose are text. roomClose and the two fields after it are declared further
     * down among the methods, and that placement has no effect on behavior or serialization.
     */
    private String roomOpen;

    public String getRoomOpen() {
        return roomOpen;
    }

    public void setRoomOpen(String roomOpen) {
        this.roomOpen = roomOpen;
    }

    public String getRoomClose() {
        return roomClose;
    }

    public void setRoomClose(String roomClose) {
        this.roomClose = roomClose;
    }

    private String roomClose;

    public int getRoomSort() {
        return roomSort;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    private int roomSort;//序号

    public int getRoomMinGold() {
        return roomMinGold;
    }

    public void setRoomMinGold(int roomMinGold) {
        this.roomMinGold = roomMinGold;
    }

    private int roomMinGold;//最低易币

    public int getRoomMode() {
        return roomMode;
    }

    public void setRoomMode(int roomMode) {
        this.roomMode = roomMode;
    }

    /**
     * Both lists start null until set and are stored by reference.
     */
    private List<PackSingleListBean> packSingleList;
    private List<PackManyListBean> packManyList;

    public int getPackAmount() {
        return packAmount;
    }

    public String getSendPackNum() {
        return sendPackNum;
    }

    public int getRobotCount() {
        return robotCount;
    }

    public String getRedInvalid() {
        return redInvalid;
    }

    public int getRedMin() {
        return redMin;
    }

    public int getRedMax() {
        return redMax;
    }

    public double getSingleOdds() {
        return singleOdds;
    }

    public int getManyOdds() {
        return manyOdds;
    }

    public int getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    public int getRedInterval() {
        return redInterval;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<PackSingleListBean> getPackSingleList() {
        return packSingleList;
    }

    public List<PackManyListBean> getPackManyList() {
        return packManyList;
    }

    public void setPackAmount(int packAmount) {
        this.packAmount = packAmount;
    }

    public void setSendPackNum(String sendPackNum) {
        this.sendPackNum = sendPackNum;
    }

    public void setRobotCount(int robotCount) {
        this.robotCount = robotCount;
    }

    public void setRedInvalid(String redInvalid) {
        this.redInvalid = redInvalid;
    }

    public void setRedMin(int redMin) {
        this.redMin = redMin;
    }

    public void setRedMax(int redMax) {
        this.redMax = redMax;
    }

    public void setSingleOdds(double singleOdds) {
        this.singleOdds = singleOdds;
    }

    public void setManyOdds(int manyOdds) {
        this.manyOdds = manyOdds;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRedInterval(int redInterval) {
        this.redInterval = redInterval;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setPackSingleList(List<PackSingleListBean> packSingleList) {
        this.packSingleList = packSingleList;
    }

    public void setPackManyList(List<PackManyListBean> packManyList) {
        this.packManyList = packManyList;
    }

    /**
     * One single-pack option. select is a mutable flag stored on the option itself, so flipping it
     * on a shared instance is seen by every holder of that instance.
     */
    public static class PackSingleListBean implements Serializable {
        private String sendThunderPackNum;
        private int isRateType;
        private boolean select;
        private List<ThenderListBean> thenderList;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getSendThunderPackNum() {
            return sendThunderPackNum;
        }

        public int getIsRateType() {
            return isRateType;
        }

        public List<ThenderListBean> getThenderList() {
            return thenderList;
        }

        public void setSendThunderPackNum(String sendThunderPackNum) {
            this.sendThunderPackNum = sendThunderPackNum;
        }

        public void setIsRateType(int isRateType) {
            this.isRateType = isRateType;
        }

        public void setThenderList(List<ThenderListBean> thenderList) {
            this.thenderList = thenderList;
        }

        /**
         * One rate row of an option: rate is a double, while rateType and thunderNum are ints that
         * read 0 until set.
         */
        public static class ThenderListBean implements Serializable {
            private double rate;
            private int rateType;
            private int thunderNum;

            public double getRate() {
                return rate;
            }

            public int getRateType() {
                return rateType;
            }

            public int getThunderNum() {
                return thunderNum;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public void setRateType(int rateType) {
                this.rateType = rateType;
            }

            public void setThunderNum(int thunderNum) {
                this.thunderNum = thunderNum;
            }
        }
    }

    /**
     * Has the same fields and accessors as PackSingleListBean but is a separate type, and likewise
     * ThenderListBeanX is separate from ThenderListBean. One type cannot be assigned to the other,
     * so any change to the fields must be made in both.
     */
    public static class PackManyListBean implements Serializable {
        private String sendThunderPackNum;
        private int isRateType;
        private boolean select;
        private List<ThenderListBeanX> thenderList;

        public String getSendThunderPackNum() {
            return sendThunderPackNum;
        }

        public int getIsRateType() {
            return isRateType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ThenderListBeanX> getThenderList() {
            return thenderList;
        }

        public void setSendThunderPackNum(String sendThunderPackNum) {
            this.sendThunderPackNum = sendThunderPackNum;
        }

        public void setIsRateType(int isRateType) {
            this.isRateType = isRateType;
        }

        public void setThenderList(List<ThenderListBeanX> thenderList) {
            this.thenderList = thenderList;
        }

        /**
         * Matches ThenderListBean field for field, but stays a distinct type, so packManyList rows
         * and packSingleList rows have different types.
         */
        public static class ThenderListBeanX implements Serializable {
            private double rate;
            private int rateType;
            private int thunderNum;

            public double getRate() {
                return rate;
            }

            public int getRateType() {
                return rateType;
            }

            public int getThunderNum() {
                return thunderNum;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public void setRateType(int rateType) {
                this.rateType = rateType;
            }

            public void setThunderNum(int thunderNum) {
                this.thunderNum = thunderNum;
            }
        }
    }
}

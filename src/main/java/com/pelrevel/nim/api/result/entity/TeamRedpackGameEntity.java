/*
 * Describes a team red-pack game's settings: display text and images, open/close values and pack
 * amount as Strings, int limits and a state, and two lists of pack options. The outer class and
 * its nested types implement Serializable, so a whole instance can be written with Java
 * serialization as long as the stored lists are serializable too. Each option bean carries a
 * select flag and a list of rate rows holding a double rate, an int rateType and an int
 * thunderNum. PackManyListBean and PackSingleListBean have the same shape but are separate types.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;
import java.util.List;

public class TeamRedpackGameEntity implements Serializable {

    /**
     * Fixed serialVersionUID: changing it makes previously serialized instances fail to
     * deserialize, while leaving it unchanged across field changes lets Java serialization skip or
     * default mismatched fields.
     */
    private static final long serialVersionUID = 1801899568753507294L;

    private String gameImage;
    private String gameName;
    private String groupGameClose;
    private String groupGameOpen;
    private String groupGamePackAmount;
    private String groupGameRuleImage;
    private String groupGameType;
    /**
     * groupRedInvalid, groupRedMax and groupRedMin are ints; nothing here checks that groupRedMin
     * is at most groupRedMax.
     */
    private int groupRedInvalid;
    private int groupRedMax;
    private int groupRedMin;
    private int groupState;
    /**
     * Serialized with the outer object, so the List implementation stored here, and its elements,
     * must be serializable, or writing the outer object throws NotSerializableException.
     */
    private List<PackManyListBean> packManyList;
    private List<PackSingleListBean> packSingleList;


    public String getGameImage() {
        return gameImage;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGroupGameClose() {
        return groupGameClose;
    }

    public String getGroupGameOpen() {
        return groupGameOpen;
    }

    public String getGroupGamePackAmount() {
        return groupGamePackAmount;
    }

    public String getGroupGameRuleImage() {
        return groupGameRuleImage;
    }

    public String getGroupGameType() {
        return groupGameType;
    }

    public int getGroupRedInvalid() {
        return groupRedInvalid;
    }

    public int getGroupRedMax() {
        return groupRedMax;
    }

    public int getGroupRedMin() {
        return groupRedMin;
    }

    public int getGroupState() {
        return groupState;
    }

    public List<PackManyListBean> getPackManyList() {
        return packManyList;
    }

    public List<PackSingleListBean> getPackSingleList() {
        return packSingleList;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGroupGameClose(String groupGameClose) {
        this.groupGameClose = groupGameClose;
    }

    public void setGroupGameOpen(String groupGameOpen) {
        this.groupGameOpen = groupGameOpen;
    }

    public void setGroupGamePackAmount(String groupGamePackAmount) {
        this.groupGamePackAmount = groupGamePackAmount;
    }

    public void setGroupGameRuleImage(String groupGameRuleImage) {
        this.groupGameRuleImage = groupGameRuleImage;
    }

    public void setGroupGameType(String groupGameType) {
        this.groupGameType = groupGameType;
    }

    public void setGroupRedInvalid(int groupRedInvalid) {
        this.groupRedInvalid = groupRedInvalid;
    }

    public void setGroupRedMax(int groupRedMax) {
        this.groupRedMax = groupRedMax;
    }

    public void setGroupRedMin(int groupRedMin) {
        this.groupRedMin = groupRedMin;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
    }

    public void setPackManyList(List<PackManyListBean> packManyList) {
        this.packManyList = packManyList;
    }

    public void setPackSingleList(List<PackSingleListBean> packSingleList) {
        this.packSingleList = packSingleList;
    }

    /**
     * Static nested and Serializable with its own fixed serialVersionUID, so it can be serialized
     * on its own or as an element of packManyList.
     */
    public static class PackManyListBean implements Serializable{


        private static final long serialVersionUID = -1739200049761353149L;

        private int isRateType;
        private String sendThunderPackNum;
        /**
         * Holds ThenderListBeanX rows, a type distinct from PackSingleListBean's ThenderListBean,
         * so one list cannot be assigned to the other without copying.
         */
        private List<ThenderListBeanX> thenderList;
        /**
         * The explicit false matches the default; only setSelect changes it, and none of the list
         * data depends on it.
         */
        private boolean select=false;

        public int getIsRateType() {
            return isRateType;
        }

        public String getSendThunderPackNum() {
            return sendThunderPackNum;
        }

        public List<ThenderListBeanX> getThenderList() {
            return thenderList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setIsRateType(int isRateType) {
            this.isRateType = isRateType;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSendThunderPackNum(String sendThunderPackNum) {
            this.sendThunderPackNum = sendThunderPackNum;
        }

        public void setThenderList(List<ThenderListBeanX> thenderList) {
            this.thenderList = thenderList;
        }

        /**
         * No serialVersionUID is declared, so Java serialization computes one from the class
         * structure, and adding or removing a member changes it and breaks reading older
         * serialized data.
         */
        public static class ThenderListBeanX implements Serializable{

            /**
             * A double, unlike the BigDecimal rates in the record entity, so a value such as 0.1
             * is stored as the nearest binary fraction and printing or comparing it may show
             * rounding.
             */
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
     * Field-for-field the same as PackManyListBean but a separate type, so code that handles both
     * lists needs either two code paths or conversion.
     */
    public static class PackSingleListBean implements Serializable {


        private static final long serialVersionUID = 3333294458128710116L;

        private int isRateType;
        private String sendThunderPackNum;
        private List<ThenderListBean> thenderList;
        private boolean select=false;

        public int getIsRateType() {
            return isRateType;
        }

        public String getSendThunderPackNum() {
            return sendThunderPackNum;
        }

        public List<ThenderListBean> getThenderList() {
            return thenderList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setIsRateType(int isRateType) {
            this.isRateType = isRateType;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSendThunderPackNum(String sendThunderPackNum) {
            this.sendThunderPackNum = sendThunderPackNum;
        }

        public void setThenderList(List<ThenderListBean> thenderList) {
            this.thenderList = thenderList;
        }

        /**
         * Same fields as ThenderListBeanX and likewise has no declared serialVersionUID, so its
         * serialized form also depends on its exact structure.
         */
        public static class ThenderListBean implements Serializable{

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

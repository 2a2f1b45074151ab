/*
 * Carries one result object made of top-level amounts, counts and states, plus a list of
 * ReceivListBean rows kept in receivList. Every member only stores or returns one field, so no
 * value is checked, derived or kept in step with another. Amounts such as money, recAllMoney and
 * the currentUser values are kept as text, so any sum or comparison needs parsing by the caller.
 * Nothing here checks num or receivNum against the size of receivList.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class GameGetRedPackEntity {

    /**
     * Kept as a String, so a value such as "12.50" comes back as that same text; parsing and
     * rounding are left to whoever reads it.
     */
    private String money;
    private int state;
    private String nowDate;
    private String sendUserName;
    private String recAllMoney;
    private int num;
    private String uerId;
    private String redInvalid;
    private int receivNum;
    private int receiveState;
    private String userPic;
    /**
     * Starts null until setReceivList is called, so readers must check for null before iterating.
     * The list is stored by reference, so later changes to the list that was passed in show
     * through getReceivList.
     */
    private List<ReceivListBean> receivList;
    /**
     * isContinue, mine, sendFaiNum and sendWinNum are all text, so any test on them is a string
     * comparison, not a numeric or boolean one.
     */
    private String isContinue;
    private String mine;
    private String sendFaiNum;
    private String sendWinNum;

    /**
     * These three fields have their own accessors just below. Like the other fields, they read
     * null or 0 until they are set.
     */
    private String currentUserMoney;
    private String currentUserWelfareMoney;
    private int currentUserWelfareMoneyState;

    public String getCurrentUserMoney() {
        return currentUserMoney;
    }

    public String getCurrentUserWelfareMoney() {
        return currentUserWelfareMoney;
    }

    public int getCurrentUserWelfareMoneyState() {
        return currentUserWelfareMoneyState;
    }

    public void setCurrentUserMoney(String currentUserMoney) {
        this.currentUserMoney = currentUserMoney;
    }

    public void setCurrentUserWelfareMoney(String currentUserWelfareMoney) {
        this.currentUserWelfareMoney = currentUserWelfareMoney;
    }

    public void setCurrentUserWelfareMoneyState(int currentUserWelfareMoneyState) {
        this.currentUserWelfareMoneyState = currentUserWelfareMoneyState;
    }

    public String getSendFaiNum() {
        return sendFaiNum;
    }

    public void setSendFaiNum(String sendFaiNum) {
        this.sendFaiNum = sendFaiNum;
    }

    public String getSendWinNum() {
        return sendWinNum;
    }

    public void setSendWinNum(String sendWinNum) {
        this.sendWinNum = sendWinNum;
    }

    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
    }

    public String getIsContinue() {
        return isContinue;
    }

    public void setIsContinue(String isContinue) {
        this.isContinue = isContinue;
    }

    public String getMoney() {
        return money;
    }

    public int getState() {
        return state;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getRecAllMoney() {
        return recAllMoney;
    }

    public int getNum() {
        return num;
    }

    public String getUerId() {
        return uerId;
    }

    public String getRedInvalid() {
        return redInvalid;
    }

    public int getReceivNum() {
        return receivNum;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public String getUserPic() {
        return userPic;
    }

    public List<ReceivListBean> getReceivList() {
        return receivList;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setRecAllMoney(String recAllMoney) {
        this.recAllMoney = recAllMoney;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setUerId(String uerId) {
        this.uerId = uerId;
    }

    public void setRedInvalid(String redInvalid) {
        this.redInvalid = redInvalid;
    }

    public void setReceivNum(int receivNum) {
        this.receivNum = receivNum;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setReceivList(List<ReceivListBean> receivList) {
        this.receivList = receivList;
    }

    /**
     * One row of receivList. Its userId and userPic are separate from the outer object's uerId and
     * userPic, and nothing here keeps the two sets in step.
     */
    public static class ReceivListBean {

        /**
         * recMoney and welfareMoney are text, like the outer amounts.
         */
        private String recMoney;
        /**
         * banker, maxOrMin, welfareNumState and packState are plain ints that read 0 until set, so
         * a 0 cannot be told apart from a value that was never supplied.
         */
        private int banker;
        private int maxOrMin;
        private String recUserName;
        private String NNnum;
        private String userId;
        private String receiveTime;
        private String welfareMoney;
        private int welfareNumState;
        private String userPic;
        private int packState;

        public int getPackState() {
            return packState;
        }

        public void setPackState(int packState) {
            this.packState = packState;
        }

        public int getBanker() {
            return banker;
        }

        public void setBanker(int banker) {
            this.banker = banker;
        }

        public String getRecMoney() {
            return recMoney;
        }

        public int getMaxOrMin() {
            return maxOrMin;
        }

        public String getRecUserName() {
            return recUserName;
        }

        public String getNNnum() {
            return NNnum;
        }

        public String getUserId() {
            return userId;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getWelfareMoney() {
            return welfareMoney;
        }

        public int getWelfareNumState() {
            return welfareNumState;
        }

        public String getUserPic() {
            return userPic;
        }

        public void setRecMoney(String recMoney) {
            this.recMoney = recMoney;
        }

        public void setMaxOrMin(int maxOrMin) {
            this.maxOrMin = maxOrMin;
        }

        public void setRecUserName(String recUserName) {
            this.recUserName = recUserName;
        }

        public void setNNnum(String NNnum) {
            this.NNnum = NNnum;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setWelfareMoney(String welfareMoney) {
            this.welfareMoney = welfareMoney;
        }

        public void setWelfareNumState(int welfareNumState) {
            this.welfareNumState = welfareNumState;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }
    }
}

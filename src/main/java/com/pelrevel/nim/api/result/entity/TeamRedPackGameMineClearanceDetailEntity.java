/*
 * Holds a team red-pack game detail as plain mutable state: a flat set of scalar fields for the
 * pack and the current user, plus a nested list of ReceivListBean rows. No method computes
 * anything, because every getter returns its field and every setter overwrites it, so whatever
 * fills the object decides all values and their consistency. Amounts and some counts are Strings,
 * states and most counts are ints, and two time values are longs.
 */
package com.pelrevel.nim.api.result.entity;

import java.util.List;

public class TeamRedPackGameMineClearanceDetailEntity {

    private String content;
    /**
     * Money values in this class are Strings, so arithmetic or comparison needs parsing first; no
     * setter checks the text, so null or non-numeric input is stored as given.
     */
    private String currentUserMoney;
    private String currentUserWelfareMoney;
    /**
     * A primitive int that has never been set reads as 0, which cannot be told apart from an
     * explicit 0; the same holds for every int and long field here.
     */
    private int currentUserWelfareMoneyState;
    private String isContinue;
    private String mine;
    private String money;
    private long nowDate;
    /**
     * num and receivNum are independent ints; nothing keeps receivNum at or below num or ties
     * either one to the size of receivList.
     */
    private int num;
    private String recAllMoney;
    private int receivNum;
    private int receiveState;
    private long redInvalid;
    /**
     * sendFaiNum and sendWinNum are Strings, unlike the int counts above, so they cannot be
     * compared numerically without parsing.
     */
    private String sendFaiNum;
    private String sendUserName;
    private String sendWinNum;
    private int state;
    private String title;
    /**
     * The field and both of its accessors use the spelling uerId, so the derived property name is
     * uerId; renaming only one side breaks the getter/setter pairing.
     */
    private String uerId;
    private String userPic;

    /**
     * Null until setReceivList is called; the setter stores the caller's list reference itself, so
     * later changes to that list show through getReceivList.
     */
    private List<ReceivListBean> receivList;

    public String getContent() {
        return content;
    }

    public String getCurrentUserMoney() {
        return currentUserMoney;
    }

    public String getCurrentUserWelfareMoney() {
        return currentUserWelfareMoney;
    }

    public int getCurrentUserWelfareMoneyState() {
        return currentUserWelfareMoneyState;
    }

    public String getIsContinue() {
        return isContinue;
    }

    public String getMine() {
        return mine;
    }

    public String getMoney() {
        return money;
    }

    public long getNowDate() {
        return nowDate;
    }

    public int getNum() {
        return num;
    }

    public String getRecAllMoney() {
        return recAllMoney;
    }

    public int getReceivNum() {
        return receivNum;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public long getRedInvalid() {
        return redInvalid;
    }

    public String getSendFaiNum() {
        return sendFaiNum;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendWinNum() {
        return sendWinNum;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getUerId() {
        return uerId;
    }

    public String getUserPic() {
        return userPic;
    }

    /**
     * Returns the stored reference, so a caller that adds to or removes from the result changes
     * this object's state.
     */
    public List<ReceivListBean> getReceivList() {
        return receivList;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setIsContinue(String isContinue) {
        this.isContinue = isContinue;
    }

    public void setMine(String mine) {
        this.mine = mine;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRecAllMoney(String recAllMoney) {
        this.recAllMoney = recAllMoney;
    }

    public void setReceivNum(int receivNum) {
        this.receivNum = receivNum;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    public void setRedInvalid(long redInvalid) {
        this.redInvalid = redInvalid;
    }

    public void setSendFaiNum(String sendFaiNum) {
        this.sendFaiNum = sendFaiNum;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSendWinNum(String sendWinNum) {
        this.sendWinNum = sendWinNum;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUerId(String uerId) {
        this.uerId = uerId;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setReceivList(List<ReceivListBean> receivList) {
        this.receivList = receivList;
    }

    /**
     * Static nested bean, so it can be created without an enclosing detail object; its userPic and
     * userId are separate from the outer class's userPic and uerId.
     */
    public static class ReceivListBean {
        private int banker;
        private int maxOrMin;
        /**
         * Under the JavaBeans rule, the property name derived from getNNnum/setNNnum stays NNnum
         * because its first two letters are capitals; changing the case of the field or accessors
         * can change the property name that tools see.
         */
        private String NNnum;
        /**
         * packState and the other int flags in this bean (banker, maxOrMin, receiveType,
         * welfareNumState) accept any int; no range is enforced, and each defaults to 0 when
         * unset.
         */
        private int packState;
        private String recMoney;
        private String recUserName;
        private String receiveTime;
        private int receiveType;
        private String userId;
        private String userPic;
        private String welfareMoney;
        private int welfareNumState;

        public int getBanker() {
            return banker;
        }

        public int getMaxOrMin() {
            return maxOrMin;
        }

        public String getNNnum() {
            return NNnum;
        }

        public int getPackState() {
            return packState;
        }

        public String getRecMoney() {
            return recMoney;
        }

        public String getRecUserName() {
            return recUserName;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserPic() {
            return userPic;
        }

        public String getWelfareMoney() {
            return welfareMoney;
        }

        public int getWelfareNumState() {
            return welfareNumState;
        }

        public void setBanker(int banker) {
            this.banker = banker;
        }

        public void setMaxOrMin(int maxOrMin) {
            this.maxOrMin = maxOrMin;
        }

        public void setNNnum(String NNnum) {
            this.NNnum = NNnum;
        }

        public void setPackState(int packState) {
            this.packState = packState;
        }

        public void setRecMoney(String recMoney) {
            this.recMoney = recMoney;
        }

        public void setRecUserName(String recUserName) {
            this.recUserName = recUserName;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public void setWelfareMoney(String welfareMoney) {
            this.welfareMoney = welfareMoney;
        }

        public void setWelfareNumState(int welfareNumState) {
            this.welfareNumState = welfareNumState;
        }
    }
}

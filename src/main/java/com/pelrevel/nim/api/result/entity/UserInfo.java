/*
 * Carries one user's account profile as plain fields, each with a getter and setter and no logic
 * between them. Money values use three different types: BigDecimal for account and amountCanOut,
 * double for amount and rakeOff, and String for surplus, fozenAmount and roomOrderRakeOffAmount.
 * Callers must therefore convert them before comparing or adding. Unset object fields read as
 * null, while unset number fields read as zero.
 */
package com.pelrevel.nim.api.result.entity;

import java.math.BigDecimal;

public class UserInfo {
    /**
     * Kept separate from userId; nothing here links the two, so setting one leaves the other
     * unchanged.
     */
    private String Id;
    private String surplus;
    private String QQ;
    private String createDate;
    /**
     * Null until set. Compare values with compareTo rather than equals, because BigDecimal equals
     * also checks scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal account;//可用余额
    /**
     * A primitive double, so an unset value reads 0.0 and cannot be told apart from a real zero.
     */
    private double amount;
    private BigDecimal amountCanOut;//可提现余额
    private String email;
    /**
     * Stored as a long and reads 0 when never set.
     */
    private long onlineTime;
    private String userId;
    private String phone ;
    private double rakeOff;//返点
    private String roomOrderRakeOffAmount;
    private String userName;
    private String userType;
    /**
     * A String, not a boolean, so checking it means comparing text.
     */
    private String isTest;//是不是测试客户
    private String userPic;//头像
    private String levelImg;//等级图片
    private String levelImgBig;//等级大图

    /**
     * Held as text, so any arithmetic on it needs parsing first.
     */
    private String fozenAmount;
    /**
     * An instance that was never given a value reports 0.
     */
    private int isSetPayPwd;//0未设置支付密码 1已设置
    private String realName;
    private String gender;
    private String lastLoginIp;
    /**
     * This field and outCount are both Strings, so comparing them as counts needs parsing;
     * comparing the raw text would rank "9" above "10".
     */
    private String outMaxCount;
    private String outCount;
    private String endLoginDate;
    private String lastLoginDate;
    private String endLoginIp;
    /**
     * Like endLoginIp and lastLoginIp, this is stored as an independent String, and the setters do
     * not keep the login fields in step with each other.
     */
    private String thirdToken;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int userStar;
    private String thirdAccId;
    private String thirdUserName;

    public BigDecimal getAccount() {
        return account;
    }

    public double getAmount() {
        return amount;
    }

    public BigDecimal getAmountCanOut() {
        return amountCanOut;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getEndLoginDate() {
        return endLoginDate;
    }

    public String getEndLoginIp() {
        return endLoginIp;
    }

    public String getFozenAmount() {
        return fozenAmount;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return Id;
    }

    public int getIsSetPayPwd() {
        return isSetPayPwd;
    }

    public String getIsTest() {
        return isTest;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public String getLevelImgBig() {
        // Returns null when the field is unset, like getLevelImg.
        return levelImgBig;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public String getOutCount() {
        return outCount;
    }

    public String getOutMaxCount() {
        return outMaxCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getQQ() {
        return QQ;
    }

    public double getRakeOff() {
        return rakeOff;
    }

    public String getRealName() {
        return realName;
    }

    public String getRoomOrderRakeOffAmount() {
        return roomOrderRakeOffAmount;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getThirdAccId() {
        return thirdAccId;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public String getThirdUserName() {
        return thirdUserName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getUserStar() {
        return userStar;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Accepts null, and later getAccount calls return it unchanged.
     */
    public void setAccount(BigDecimal account) {
        this.account = account;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountCanOut(BigDecimal amountCanOut) {
        this.amountCanOut = amountCanOut;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndLoginDate(String endLoginDate) {
        this.endLoginDate = endLoginDate;
    }

    public void setEndLoginIp(String endLoginIp) {
        this.endLoginIp = endLoginIp;
    }

    public void setFozenAmount(String fozenAmount) {
        this.fozenAmount = fozenAmount;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The parameter is lowercase id while the field is Id, so the bare assignment reaches the
     * field without needing this.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setIsSetPayPwd(int isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
    }

    public void setLevelImgBig(String levelImgBig) {
        this.levelImgBig = levelImgBig;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setOutCount(String outCount) {
        this.outCount = outCount;
    }

    public void setOutMaxCount(String outMaxCount) {
        this.outMaxCount = outMaxCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The parameter has the same name as the field QQ, so this is required here; without it the
     * assignment would only overwrite the parameter.
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    /**
     * Takes a double, so a value like 0.1 is stored as its nearest binary approximation.
     */
    public void setRakeOff(double rakeOff) {
        this.rakeOff = rakeOff;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRoomOrderRakeOffAmount(String roomOrderRakeOffAmount) {
        this.roomOrderRakeOffAmount = roomOrderRakeOffAmount;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public void setThirdAccId(String thirdAccId) {
        this.thirdAccId = thirdAccId;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public void setThirdUserName(String thirdUserName) {
        this.thirdUserName = thirdUserName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserStar(int userStar) {
        this.userStar = userStar;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

/*
 * Plain data holder for extension fields: an announcement text, integer customer flags for a
 * single user and for a group, a customer description, a level image and a list of GroupLvl
 * entries. It has only getters and setters, with no validation.
 */
package com.netease.nim.uikit.entity;

import java.util.List;

public class ExtensionInfo {

    private String admMemo;//公告
    /**
     * P2PMessageFragment reads the same isCustomer key from raw extension JSON and treats 1 as a
     * customer.
     */
    private int isCustomer;//是否客户号
    private String customerDesc;//customer说明
    private String lvlImg;//图片
    private int isTeamCustomer;//是否群组客户号
    /**
     * Stays null until setGroupLvl is called, and the getter returns the stored list itself.
     */
    private List<GroupLvl> groupLvl;

    public String getAdmMemo() {
        return admMemo;
    }

    public String getCustomerDesc() {
        return customerDesc;
    }

    public List<GroupLvl> getGroupLvl() {
        return groupLvl;
    }

    public int getIsCustomer() {
        return isCustomer;
    }

    public int getIsTeamCustomer() {
        return isTeamCustomer;
    }

    public String getLvlImg() {
        return lvlImg;
    }

    public void setAdmMemo(String admMemo) {
        this.admMemo = admMemo;
    }

    public void setCustomerDesc(String customerDesc) {
        this.customerDesc = customerDesc;
    }

    public void setGroupLvl(List<GroupLvl> groupLvl) {
        this.groupLvl = groupLvl;
    }

    public void setIsCustomer(int isCustomer) {
        this.isCustomer = isCustomer;
    }

    public void setIsTeamCustomer(int isTeamCustomer) {
        this.isTeamCustomer = isTeamCustomer;
    }

    public void setLvlImg(String lvlImg) {
        this.lvlImg = lvlImg;
    }
}

/*
 * Holds seven int settings for one team, a mix of isOpen values and counts, each with plain
 * accessors. All of them read 0 until set.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 每个群功能的管理
 */

public class TeamFunctionStateEntity {

    /**
     * Each isOpen value and each count is a separate field, and no setter checks one against
     * another; for example, teamLinkCount can be set to 5 while isOpenTeamLink stays 0.
     */
    private int isOpenTeamLink;
    private int teamCustomerCount;
    private int isOpenTab;
    private int isOpenWhiteBoard;
    /**
     * isBoardCount is an int despite its is prefix, so its getter is getIsBoardCount rather than a
     * boolean isX form.
     */
    private int isBoardCount;
    private int isOpenTeamCustomer;
    private int teamLinkCount;

    public int getIsOpenTeamLink() {
        return isOpenTeamLink;
    }

    public int getTeamCustomerCount() {
        return teamCustomerCount;
    }

    public int getIsOpenTab() {
        return isOpenTab;
    }

    public int getIsOpenWhiteBoard() {
        return isOpenWhiteBoard;
    }

    public int getIsBoardCount() {
        return isBoardCount;
    }

    public int getIsOpenTeamCustomer() {
        return isOpenTeamCustomer;
    }

    public int getTeamLinkCount() {
        return teamLinkCount;
    }

    public void setIsOpenTeamLink(int isOpenTeamLink) {
        this.isOpenTeamLink = isOpenTeamLink;
    }

    public void setTeamCustomerCount(int teamCustomerCount) {
        this.teamCustomerCount = teamCustomerCount;
    }

    public void setIsOpenTab(int isOpenTab) {
        this.isOpenTab = isOpenTab;
    }

    public void setIsOpenWhiteBoard(int isOpenWhiteBoard) {
        this.isOpenWhiteBoard = isOpenWhiteBoard;
    }

    public void setIsBoardCount(int isBoardCount) {
        this.isBoardCount = isBoardCount;
    }

    public void setIsOpenTeamCustomer(int isOpenTeamCustomer) {
        this.isOpenTeamCustomer = isOpenTeamCustomer;
    }

    public void setTeamLinkCount(int teamLinkCount) {
        this.teamLinkCount = teamLinkCount;
    }
}

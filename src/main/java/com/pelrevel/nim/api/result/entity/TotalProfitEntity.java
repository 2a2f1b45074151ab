/*
 * Holds one item's profit summary: a name, numeric id and icon resource id fixed at construction,
 * plus a daily profit-and-loss figure and two totals that are filled in later through setters.
 */
package com.pelrevel.nim.api.result.entity;

import java.math.BigDecimal;

/**
 * 总盈利类
 * */

public class TotalProfitEntity {

    /**
     * Stays null until setProfitAndLoss is called, because the constructor sets only the item
     * fields; unlike the two totals below, it is a BigDecimal rather than a String.
     */
    private BigDecimal profitAndLoss;//当日总盈亏
    private String totalExpenses;//总投入
    private String totalRevenue;//回报(总盈利)
    private String  itemName;//名字
    private int itemId;
    private int iconRes;
    /**
     * This is the only constructor, so every instance must be given a name, an item id and an icon
     * id up front.
     */
    public TotalProfitEntity(String itemName,int itemId,int iconRes) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public BigDecimal getProfitAndLoss() {
        return profitAndLoss;
    }

    public String getTotalExpenses() {
        return totalExpenses;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

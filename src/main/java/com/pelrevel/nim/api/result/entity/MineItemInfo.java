/*
 * Row model for a list of items, holding a name, a numeric id, an int icon value, detail text,
 * visible and checked flags, an unread count and a url. Eight constructors each fill a different
 * subset and leave the rest at Java defaults: null text, zero numbers and false flags. There is no
 * no-argument constructor, so every instance starts with at least a name and an id.
 */
package com.pelrevel.nim.api.result.entity;

public class MineItemInfo {
    private String itemName;
    private int itemId;
    private int iconRes;
    private String detail;
    /**
     * Only the five-argument constructor that ends in a boolean and setVisible write this flag;
     * every other constructor, including the seven-argument one, leaves it false.
     */
    private boolean isVisible;
    private boolean checked;
    private int unread;
    private String url;

    public String getDetail() {
        return detail;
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

    public int getUnread() {
        return unread;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Overloads are picked by argument types: new MineItemInfo("x", 1, 5) lands on the iconRes
     * constructor, while ("x", 1, "y") sets detail and ("x", 1, true) sets checked.
     */
    public MineItemInfo(String itemName, int itemId) {
        this.itemName = itemName;
        this.itemId = itemId;
    }

    public MineItemInfo(String itemName, int itemId, int iconRes) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.iconRes = iconRes;
    }

    public MineItemInfo(String itemName, int itemId, int iconRes, String detail) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.iconRes = iconRes;
        this.detail = detail;
    }

    /**
     * Same shape as the constructor above except that the fourth argument is an int, so an int
     * there fills unread and a String fills detail.
     */
    public MineItemInfo(String itemName, int itemId, int iconRes, int unread) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.iconRes = iconRes;
        this.unread = unread;
    }

    public MineItemInfo(String itemName, int itemId, String detail) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.detail = detail;
    }

    public MineItemInfo(String itemName, int itemId, boolean checked) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.checked = checked;
    }

    public MineItemInfo(String itemName, int itemId, int iconRes, int unread, boolean isVisible) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.iconRes = iconRes;
        this.unread = unread;
        this.isVisible = isVisible;
    }

    /**
     * Sets every field except the visible flag, which stays false.
     */
    public MineItemInfo(String itemName, int itemId, int iconRes, String detail, boolean checked, int unread, String url) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.iconRes = iconRes;
        this.detail = detail;
        this.checked = checked;
        this.unread = unread;
        this.url = url;
    }
}

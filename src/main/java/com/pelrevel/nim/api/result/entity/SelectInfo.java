/*
 * Represents one selectable item with a name, an id and a selected flag, created through a single
 * constructor that sets all three.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 筛选项
 */

public class SelectInfo {
    private  String itemName;
    private String itemId;
    /**
     * Exposed as the property select through isSelect and setSelect, so the selected state can be
     * toggled after construction.
     */
    private boolean isSelect;

    public SelectInfo(String itemName, String itemId, boolean isSelect) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.isSelect = isSelect;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

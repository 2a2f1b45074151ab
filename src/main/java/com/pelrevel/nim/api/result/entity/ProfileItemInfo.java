/*
 * Name, numeric id and content text for one profile row; the single constructor needs all three,
 * and setters can replace each afterwards with no checks on null values or repeated ids.
 */
package com.pelrevel.nim.api.result.entity;

public class ProfileItemInfo {
    private String itemName;
    private int itemId;
    private String itemContent;

    public ProfileItemInfo(String itemName, int itemId, String itemContent) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.itemContent = itemContent;
    }

    public String getItemContent() {
        return itemContent;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}

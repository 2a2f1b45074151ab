/*
 * Holds a name, an int id and two boolean flags. The only constructor sets all four together, and
 * setters can change them afterwards.
 */
package com.pelrevel.nim.api.result.entity;

public class RedPackGameRayEntity {

    public RedPackGameRayEntity(String rayName, int rayId, boolean select, boolean hasShow) {
        this.rayName = rayName;
        this.rayId = rayId;
        this.select = select;
        this.hasShow = hasShow;
    }

    private String rayName;
    private int rayId;
    /**
     * select and hasShow are independent, and no code here links them, so setting one never
     * changes the other.
     */
    private boolean select;
    private boolean hasShow;

    public int getRayId() {
        return rayId;
    }

    public String getRayName() {
        return rayName;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public boolean isSelect() {
        return select;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public void setRayId(int rayId) {
        this.rayId = rayId;
    }

    public void setRayName(String rayName) {
        this.rayName = rayName;
    }

    /**
     * The flags are changed in place, so any holder of this instance sees the new value at once.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}

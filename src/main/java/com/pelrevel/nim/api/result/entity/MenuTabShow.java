/*
 * Serializable set of twelve boolean flags, each telling whether one home-page section is shown as
 * a tab. Every flag has a plain is-getter and setter, and nothing ties the flags together, so any
 * mix of true and false is allowed. A new instance has all twelve flags false until the setters
 * run.
 */
package com.pelrevel.nim.api.result.entity;

import java.io.Serializable;

/**
 * 首页可显示隐藏Tab
 */
public class MenuTabShow implements Serializable {
    /**
     * The id is fixed, so an older serialized copy still loads after fields are added, and any
     * flag missing from the stream comes back false.
     */
    private static final long serialVersionUID = 2735513001865004111L;

    private boolean dhscIsTab;
    private boolean fxmkIsTab;
    private boolean kykIsTab;
    private boolean pyqIsTab;
    private boolean rwzxIsTab;
    private boolean scIsTab;
    private boolean wdqbIsTab;
    private boolean yhhdIsTab;
    private boolean ylyxIsTab;
    private boolean yqylIsTab;
    private boolean yxhzIsTab;
    private boolean zdhbIsTab;

    /**
     * The getters follow the isXxx pattern for booleans, so the bean property for this field is
     * dhscIsTab; the same holds for the other eleven.
     */
    public boolean isDhscIsTab() {
        return dhscIsTab;
    }

    public boolean isFxmkIsTab() {
        return fxmkIsTab;
    }

    public boolean isKykIsTab() {
        return kykIsTab;
    }

    public boolean isPyqIsTab() {
        return pyqIsTab;
    }

    public boolean isRwzxIsTab() {
        return rwzxIsTab;
    }

    public boolean isScIsTab() {
        return scIsTab;
    }

    public boolean isWdqbIsTab() {
        return wdqbIsTab;
    }

    public boolean isYhhdIsTab() {
        return yhhdIsTab;
    }

    public boolean isYlyxIsTab() {
        return ylyxIsTab;
    }

    public boolean isYqylIsTab() {
        return yqylIsTab;
    }

    public boolean isYxhzIsTab() {
        return yxhzIsTab;
    }

    public boolean isZdhbIsTab() {
        return zdhbIsTab;
    }

    public void setDhscIsTab(boolean dhscIsTab) {
        this.dhscIsTab = dhscIsTab;
    }

    public void setFxmkIsTab(boolean fxmkIsTab) {
        this.fxmkIsTab = fxmkIsTab;
    }

    public void setKykIsTab(boolean kykIsTab) {
        this.kykIsTab = kykIsTab;
    }

    public void setPyqIsTab(boolean pyqIsTab) {
        this.pyqIsTab = pyqIsTab;
    }

    public void setRwzxIsTab(boolean rwzxIsTab) {
        this.rwzxIsTab = rwzxIsTab;
    }

    public void setScIsTab(boolean scIsTab) {
        this.scIsTab = scIsTab;
    }

    public void setWdqbIsTab(boolean wdqbIsTab) {
        this.wdqbIsTab = wdqbIsTab;
    }

    public void setYhhdIsTab(boolean yhhdIsTab) {
        this.yhhdIsTab = yhhdIsTab;
    }

    public void setYlyxIsTab(boolean ylyxIsTab) {
        this.ylyxIsTab = ylyxIsTab;
    }

    public void setYqylIsTab(boolean yqylIsTab) {
        this.yqylIsTab = yqylIsTab;
    }

    public void setYxhzIsTab(boolean yxhzIsTab) {
        this.yxhzIsTab = yxhzIsTab;
    }

    public void setZdhbIsTab(boolean zdhbIsTab) {
        this.zdhbIsTab = zdhbIsTab;
    }

    /**
     * Static accessor that only returns the fixed serialization id and reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}

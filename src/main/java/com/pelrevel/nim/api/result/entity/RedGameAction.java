/*
 * Pairs an action name with an int result and optional content text, and is built through one of
 * its two constructors.
 */
package com.pelrevel.nim.api.result.entity;

public class RedGameAction {

    private String actionName;
    private int actionRes;
    private String content;

    /**
     * There is no no-argument constructor, so every instance needs a name and a result up front.
     * This form leaves content null until setContent is called.
     */
    public RedGameAction(String actionName, int actionRes) {
        this.actionName = actionName;
        this.actionRes = actionRes;
    }

    public String getActionName() {
        return actionName;
    }

    public int getActionRes() {
        return actionRes;
    }

    public String getContent() {
        return content;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionRes(int actionRes) {
        this.actionRes = actionRes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets all three fields at once, so content is present from construction.
     */
    public RedGameAction(String actionName, int actionRes, String content) {
        this.actionName = actionName;
        this.actionRes = actionRes;
        this.content = content;
    }
}

/*
 * Wraps one boolean flag exposed as the property maxNum, which is false until setMaxNum is called.
 */
package com.pelrevel.nim.api.result.entity;

public class TaksDetailEntity {
    private boolean isMaxNum;

    public boolean isMaxNum() {
        return isMaxNum;
    }

    public void setMaxNum(boolean maxNum) {
        isMaxNum = maxNum;
    }
}

/*
 * Carries two text values, kquetest and image, set and read with no checks; both start null.
 */
package com.pelrevel.nim.api.result.entity;

public class ChangeTypentity {

    /**
     * kquetest : 4
     */

    private String kquetest;
    private String image;

    public String getImage() {
        return image;
    }

    public String getKquetest() {
        return kquetest;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKquetest(String kquetest) {
        this.kquetest = kquetest;
    }
}

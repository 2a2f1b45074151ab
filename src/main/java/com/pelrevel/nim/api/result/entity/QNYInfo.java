/*
 * Holds two strings, an address and an upload token, set and read through plain accessors with no
 * checks.
 */
package com.pelrevel.nim.api.result.entity;

public class QNYInfo {
    private String address;
    private String upToken;

    public String getAddress() {
        return address;
    }

    public String getUpToken() {
        return upToken;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUpToken(String upToken) {
        this.upToken = upToken;
    }
}

/*
 * Pairs a token string with a UserInfo; both are read-only.
 */
package com.pelrevel.nim.api.result.entity;

public class LoginEntity {

    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}

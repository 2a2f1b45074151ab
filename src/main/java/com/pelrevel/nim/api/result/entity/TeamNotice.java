/*
 * Holds a team notice's text with an int status, both read-only.
 */
package com.pelrevel.nim.api.result.entity;

public class TeamNotice {

    private String content;
    private int status;

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}

/*
 * Holds a system notice's id, title and content; getters cover only id and content.
 */
package com.pelrevel.nim.api.result.entity;

public class SystemNoticeInfo {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}

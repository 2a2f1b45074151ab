/*
 * Holds a notice's id, title, send time and content, all strings with getters only; the send time
 * is not parsed here.
 */
package com.pelrevel.nim.api.result.entity;

public class NoticeInfo {
    private String id;
    private String title;
    private String sendTime;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getContent() {
        return content;
    }
}

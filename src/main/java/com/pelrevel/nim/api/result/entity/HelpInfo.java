/*
 * Holds a help entry's id, title and content as strings, read-only after creation.
 */
package com.pelrevel.nim.api.result.entity;

public class HelpInfo {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

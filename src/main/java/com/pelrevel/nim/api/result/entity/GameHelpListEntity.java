package com.pelrevel.nim.api.result.entity;

/**
 * A game help article of one help type: its title and text.
 */
public class GameHelpListEntity {
    private int id;
    private int classifyId;
    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Holds one announcement's id, text, creator, images, title and update time, all as strings; only
 * the title can be replaced after creation.
 */
package com.pelrevel.nim.api.result.entity;

public class AnnouncementInfo {

    private String id;
    private String announcement;
    private String creatorId;
    /**
     * Images come as one string, not as a list.
     */
    private String imgs;
    private String title;
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getImgs() {
        return imgs;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Banner item with a name plus two int values, imageUrl and url, all set by the one constructor
 * and changeable through setters.
 */
package com.pelrevel.nim.api.result.entity;

public class MsgAirBubblesBannerInfo {
    private String name;
    /**
     * Despite their names, both imageUrl and url hold ints, not text.
     */
    private int imageUrl;
    private int url;

    public MsgAirBubblesBannerInfo(String name, int imageUrl, int url) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getUrl() {
        return url;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}

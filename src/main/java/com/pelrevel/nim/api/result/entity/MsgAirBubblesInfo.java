/*
 * Like the banner model but with a title and an int id as well; all five fields must be given to
 * the single constructor, and setters can replace any of them later.
 */
package com.pelrevel.nim.api.result.entity;

public class MsgAirBubblesInfo {
    private String name;
    private String title;
    private int id;
    /**
     * imageUrl and url are int fields here too, so a text address cannot be stored in them.
     */
    private int imageUrl;
    private int url;

    public MsgAirBubblesInfo(String name, String title, int id, int imageUrl, int url) {
        this.name = name;
        this.title = title;
        this.id = id;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}

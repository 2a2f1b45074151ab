/*
 * Holds an image's id, name, title and path, each filled in through its own setter.
 */
package com.pelrevel.nim.util.bean;

/**
 * An image of the phone's media store.
 */
public class ImageItem {

    private String id;
    private String name;
    private String title;
    private String path;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

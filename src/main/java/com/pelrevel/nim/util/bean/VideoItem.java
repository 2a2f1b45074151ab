/*
 * Immutable record of one video: its id, path, name, resolution, size, modification time and
 * duration, all fixed by the constructor.
 */
package com.pelrevel.nim.util.bean;

/**
 * A video of the phone's media store.
 */
public class VideoItem {

    private final int id;
    private final String path;
    private final String name;
    private final String resolution;
    private final long size;
    private final long dateModified;
    private final long duration;

    public VideoItem(int id, String path, String name, String resolution, long size, long dateModified, long duration) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.resolution = resolution;
        this.size = size;
        this.dateModified = dateModified;
        this.duration = duration;
    }
}

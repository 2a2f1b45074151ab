// Stands in for the NIM SDK's VideoAttachment: a video sent with a message, with its length and frame size.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the length and frame size in the "dur", "w" and "h" keys, and getThumbUrl
 * returns the file url as it is.
 */
public class VideoAttachment extends FileAttachment {

    private long duration;
    private int width;
    private int height;

    public VideoAttachment() {
    }

    public VideoAttachment(String attach) {
        super(attach);
    }

    @Override
    protected void read(JSONObject o) {
        super.read(o);
        duration = o.optLong("dur");
        width = o.optInt("w");
        height = o.optInt("h");
    }

    @Override
    protected void write(JSONObject o) throws JSONException {
        super.write(o);
        o.put("dur", duration);
        o.put("w", width);
        o.put("h", height);
    }

    public void setVideo(long duration, int width, int height) {
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbUrl() {
        return url;
    }
}

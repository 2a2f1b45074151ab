// Stands in for the NIM SDK's ImageAttachment: a picture sent with a message, with its size in pixels.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the picture size in the attachment's "w" and "h" keys, and getThumbUrl returns
 * the file url as it is.
 */
public class ImageAttachment extends FileAttachment {

    private int width;
    private int height;

    public ImageAttachment() {
    }

    public ImageAttachment(String attach) {
        super(attach);
    }

    @Override
    protected void read(JSONObject o) {
        super.read(o);
        width = o.optInt("w");
        height = o.optInt("h");
    }

    @Override
    protected void write(JSONObject o) throws JSONException {
        super.write(o);
        o.put("w", width);
        o.put("h", height);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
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

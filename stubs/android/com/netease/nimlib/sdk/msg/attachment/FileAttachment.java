// Stands in for the NIM SDK's FileAttachment: a file sent with a message, kept locally (path) and on the
// IM service's file store (url).
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.NimCore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {

    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public FileAttachment() {
    }

    /** Reads the attachment string the service holds. */
    public FileAttachment(String attach) {
        try {
            read(new JSONObject(attach));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    protected void read(JSONObject o) {
        url = NimCore.str(o, "url");
        size = o.optLong("size");
        md5 = NimCore.str(o, "md5");
        displayName = NimCore.str(o, "name");
        extension = NimCore.str(o, "ext");
        path = NimCore.str(o, "path");
    }

    protected void write(JSONObject o) throws JSONException {
        o.put("url", url);
        o.put("size", size);
        o.put("md5", md5);
        o.put("name", displayName);
        o.put("ext", extension);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            write(o);
            if (!send && path != null) {
                o.put("path", path);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    public String getPath() {
        if (path != null && new File(path).exists()) {
            return path;
        }
        String save = getPathForSave();
        return save != null && new File(save).exists() ? save : null;
    }

    public void setPath(String path) {
        this.path = path;
        if (path != null) {
            File f = new File(path);
            size = f.length();
            if (displayName == null) {
                displayName = f.getName();
            }
            if (extension == null && f.getName().lastIndexOf('.') > 0) {
                extension = f.getName().substring(f.getName().lastIndexOf('.') + 1);
            }
        }
    }

    /** Where a download of this file is kept. */
    public String getPathForSave() {
        String name = md5 != null ? md5 : url != null ? Integer.toHexString(url.hashCode()) : null;
        if (name == null) {
            return null;
        }
        File dir = NimCore.context != null ? new File(NimCore.context.getCacheDir(), "nim")
                : new File(System.getProperty("java.io.tmpdir"), "nim");
        return new File(dir, extension == null ? name : name + "." + extension).getPath();
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }
}

package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Burn-after-reading picture: where the file is and how to check it. It is built straight from the
 * data section and written back in the same layout.
 */
public class SnapChatAttachment implements MsgAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_SIZE = "size";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";

    private String path;
    private long size;
    private String md5;
    private String url;

    public SnapChatAttachment(JSONObject data) {
        if (data != null) {
            path = data.getString(KEY_PATH);
            size = data.getLongValue(KEY_SIZE);
            md5 = data.getString(KEY_MD5);
            url = data.getString(KEY_URL);
        }
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        // a sent message carries no local path
        if (!send) {
            data.put(KEY_PATH, path);
        }
        data.put(KEY_SIZE, size);
        data.put(KEY_MD5, md5);
        data.put(KEY_URL, url);
        return CustomAttachParser.packData(CustomAttachmentType.SnapChat, data);
    }
}

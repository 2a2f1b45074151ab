/*
 * A custom message attachment holding a red packet's id, title and greeting. packData writes all
 * three fields under fixed keys, and parseData reads them back. Senders fill the fields through
 * the setters before the message is built.
 */
package com.pelrevel.nim.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Red packet message: the packet's id on the server, its title and its greeting.
 */
public class RedPacketAttachment extends CustomAttachment {

    /**
     * These key names are the wire format, shared by packData and parseData.
     */
    private static final String KEY_ID = "redPacketId";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";

    private String rpId;
    private String rpTitle;
    private String rpContent;

    public RedPacketAttachment() {
        super(CustomAttachmentType.RedPacket);
    }

    public String getRpId() {
        return rpId;
    }

    public String getRpContent() {
        return rpContent;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public void setRpTitle(String rpTitle) {
        this.rpTitle = rpTitle;
    }

    public void setRpContent(String rpContent) {
        this.rpContent = rpContent;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // All three keys are written even when a field is null.
        data.put(KEY_ID, rpId);
        data.put(KEY_TITLE, rpTitle);
        data.put(KEY_CONTENT, rpContent);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString gives null for a missing key, so absent fields become null rather
        // than failing the parse.
        rpId = data.getString(KEY_ID);
        rpTitle = data.getString(KEY_TITLE);
        rpContent = data.getString(KEY_CONTENT);
    }
}

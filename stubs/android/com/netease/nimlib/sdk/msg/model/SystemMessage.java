// Stands in for the NIM SDK's SystemMessage: a friend request or team application/invitation for this account.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Reads a system message from the IM service's JSON, with undefined and init passed as the
 * fallbacks for type and status. A missing "unread" counts as unread.
 */
public class SystemMessage implements Serializable {

    private long messageId;
    private SystemMessageType type;
    private String fromAccount;
    private String targetId;
    private String content;
    private String attach;
    private long time;
    private SystemMessageStatus status;
    private boolean unread;

    public static SystemMessage fromJson(JSONObject o) {
        SystemMessage m = new SystemMessage();
        m.messageId = o.optLong("id");
        m.type = NimCore.en(SystemMessageType.class, o, "type", SystemMessageType.undefined);
        m.fromAccount = NimCore.str(o, "from");
        m.targetId = NimCore.str(o, "target");
        m.content = NimCore.str(o, "content");
        m.attach = NimCore.str(o, "attach");
        m.time = o.optLong("time");
        m.status = NimCore.en(SystemMessageStatus.class, o, "status", SystemMessageStatus.init);
        m.unread = o.optBoolean("unread", true);
        return m;
    }

    public long getMessageId() {
        return messageId;
    }

    public SystemMessageType getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getContent() {
        return content;
    }

    public String getAttach() {
        return attach;
    }

    public long getTime() {
        return time;
    }

    public SystemMessageStatus getStatus() {
        return status;
    }

    public void setStatus(SystemMessageStatus status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}

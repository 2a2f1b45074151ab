// Stands in for the NIM SDK's IMMessage: one chat message of a P2P or team session, as sent or received
// through the IM service.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

/**
 * Builds outgoing messages locally, or reads them from the IM service's JSON through NimCore with
 * an optional parser for custom attachments. toJson writes them back in that JSON for sending.
 * Equality and hash go by uuid alone, so two objects read from the same stored message count as
 * the same.
 */
public class IMMessage implements Serializable {

    private String uuid;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    private String fromNick;
    private MsgTypeEnum msgType;
    private MsgStatusEnum status = MsgStatusEnum.success;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private long time;
    private MsgAttachment attachment;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private CustomMessageConfig config;

    /** A new outgoing message from the logged-in account. */
    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this(sessionId, sessionType, msgType, System.currentTimeMillis());
    }

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, long time) {
        // A random UUID with its hyphens removed, which gives 32 hex characters.
        this.uuid = UUID.randomUUID().toString().replace("-", "");
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.fromAccount = NimCore.account;
        this.time = time;
    }

    private IMMessage() {
    }

    /** Reads a message as the service holds it, seen by the account me. */
    public static IMMessage fromJson(JSONObject o, String me, MsgAttachmentParser parser) {
        IMMessage m = new IMMessage();
        m.uuid = o.optString("uuid");
        m.sessionType = NimCore.en(SessionTypeEnum.class, o, "sessionType", SessionTypeEnum.P2P);
        m.fromAccount = NimCore.str(o, "from");
        m.fromNick = NimCore.str(o, "fromNick");
        // The direction is derived by comparing the sender with me, so a message from the
        // logged-in account that comes back from the service reads as Out.
        boolean out = m.fromAccount != null && m.fromAccount.equals(me);
        m.direct = out ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        // A received P2P message belongs to the sender's session. Sent messages and team messages
        // use "to".
        m.sessionId = m.sessionType == SessionTypeEnum.P2P && !out ? m.fromAccount : NimCore.str(o, "to");
        m.msgType = NimCore.en(MsgTypeEnum.class, o, "type", MsgTypeEnum.undef);
        m.content = NimCore.str(o, "content");
        m.time = o.optLong("time");
        m.pushContent = NimCore.str(o, "pushContent");
        m.remoteExtension = NimCore.map(o.optJSONObject("ext"));
        m.pushPayload = NimCore.map(o.optJSONObject("payload"));
        JSONObject c = o.optJSONObject("config");
        if (c != null) {
            m.config = new CustomMessageConfig();
            // Only four switches are read back, so enableSelfSync, enablePushNick and enableRoute
            // keep their default true.
            m.config.enableHistory = c.optBoolean("history", true);
            m.config.enableRoaming = c.optBoolean("roaming", true);
            m.config.enablePush = c.optBoolean("push", true);
            m.config.enableUnreadCount = c.optBoolean("unread", true);
        }
        String attach = NimCore.str(o, "attach");
        if (attach != null) {
            m.attachment = parseAttachment(m.msgType, attach, parser);
            // A parsed attachment is marked transferred. Without "attach", the status stays def.
            m.attachStatus = AttachStatusEnum.transferred;
        }
        return m;
    }

    private static MsgAttachment parseAttachment(MsgTypeEnum type, String attach, MsgAttachmentParser parser) {
        switch (type) {
            case image:
                return new ImageAttachment(attach);
            case video:
                return new VideoAttachment(attach);
            case file:
                return new FileAttachment(attach);
            case notification:
                return NotificationAttachment.parse(attach);
            case custom:
                // A custom attachment with no parser given becomes null, while the message keeps
                // its custom type.
                return parser == null ? null : parser.parse(attach);
            default:
                return null;
        }
    }

    /** Writes the message as the service takes it. */
    public JSONObject toJson() {
        JSONObject o = NimCore.obj("uuid", uuid, "sessionType", sessionType, "to", sessionId, "type", msgType,
                "time", time);
        try {
            o.put("content", content);
            o.put("fromNick", fromNick);
            o.put("pushContent", pushContent);
            if (attachment != null) {
                o.put("attach", attachment.toJson(true));
            }
            if (remoteExtension != null) {
                o.put("ext", new JSONObject(remoteExtension));
            }
            if (pushPayload != null) {
                o.put("payload", new JSONObject(pushPayload));
            }
            if (config != null) {
                o.put("config", NimCore.obj("history", config.enableHistory, "roaming", config.enableRoaming,
                        "push", config.enablePush, "unread", config.enableUnreadCount));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** Takes the service's time for a message it stored. */
    public void sent(JSONObject stored) {
        // Keeps the local time when the stored answer has no "time".
        time = stored.optLong("time", time);
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    public CustomMessageConfig getConfig() {
        return config;
    }

    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IMMessage && uuid.equals(((IMMessage) o).uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}

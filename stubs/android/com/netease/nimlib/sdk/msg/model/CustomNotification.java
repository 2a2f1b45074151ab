// Stands in for the NIM SDK's CustomNotification: an app-defined notice passed through the service, not stored
// as a message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Read from the IM service's JSON as seen by the account me. A P2P notice from another account
 * goes in the sender's session, and any other notice goes in the "to" session.
 */
public class CustomNotification implements Serializable {

    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private String fromAccount;
    private String content;
    private long time;

    public static CustomNotification fromJson(JSONObject o, String me) {
        CustomNotification n = new CustomNotification();
        n.sessionType = NimCore.en(SessionTypeEnum.class, o, "sessionType", SessionTypeEnum.P2P);
        n.fromAccount = NimCore.str(o, "from");
        // Example: a P2P notice from "bob" read by me "amy" gets session "bob", while one from
        // "amy" herself gets the "to" value.
        n.sessionId = n.sessionType == SessionTypeEnum.P2P && !me.equals(n.fromAccount) ? n.fromAccount
                : NimCore.str(o, "to");
        n.content = NimCore.str(o, "content");
        n.time = o.optLong("time");
        return n;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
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
}

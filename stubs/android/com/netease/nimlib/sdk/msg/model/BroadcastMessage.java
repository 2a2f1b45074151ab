// Stands in for the NIM SDK's BroadcastMessage: a message the service sends to every account.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NimCore;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Filled only by fromJson from the IM service's JSON, where a missing "id" or "time" reads as 0.
 */
public class BroadcastMessage implements Serializable {

    private long id;
    private String fromAccount;
    private long time;
    private String content;

    public static BroadcastMessage fromJson(JSONObject o) {
        BroadcastMessage m = new BroadcastMessage();
        m.id = o.optLong("id");
        m.fromAccount = NimCore.str(o, "from");
        m.time = o.optLong("time");
        m.content = NimCore.str(o, "content");
        return m;
    }

    public long getId() {
        return id;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}

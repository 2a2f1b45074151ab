// Stands in for the NIM SDK's NotificationAttachment: the attachment of a team notification message.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationAttachment implements MsgAttachment {

    protected final String attach;

    public NotificationAttachment(String attach) {
        this.attach = attach;
    }

    /** Reads a team notification the service sent: an update of team fields, or another team event. */
    public static NotificationAttachment parse(String attach) {
        try {
            if ("update".equals(NimCore.str(new JSONObject(attach), "op"))) {
                return new UpdateTeamAttachment(attach);
            }
        } catch (JSONException ignored) {
            // Not an object: kept as it came.
        }
        return new NotificationAttachment(attach);
    }

    @Override
    public String toJson(boolean send) {
        return attach;
    }
}

// Stands in for the NIM SDK's UpdateTeamAttachment: the notification that team fields changed, with their new values.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UpdateTeamAttachment extends NotificationAttachment {

    private final Map<TeamFieldEnum, Object> fields = new HashMap<>();

    public UpdateTeamAttachment(String attach) {
        super(attach);
        try {
            Map<String, Object> m = NimCore.map(new JSONObject(attach).optJSONObject("fields"));
            if (m != null) {
                for (Map.Entry<String, Object> e : m.entrySet()) {
                    fields.put(TeamFieldEnum.valueOf(e.getKey()), e.getValue());
                }
            }
        } catch (JSONException | IllegalArgumentException ignored) {
            // No fields that this client knows.
        }
    }

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        return fields;
    }
}

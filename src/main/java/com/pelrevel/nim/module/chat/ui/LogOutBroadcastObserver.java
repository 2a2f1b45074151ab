/*
 * Listens for server broadcast messages and turns a logOutUser command into a logOut call on the
 * conversation fragment. The content must be JSON holding cmdType and a list array, and only the
 * first list element's logOutReason and userStar are used.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;

class LogOutBroadcastObserver implements Observer<BroadcastMessage> {
    final ConversationFragment fragment;

    LogOutBroadcastObserver(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    public void onEvent(BroadcastMessage broadcastMessage) {
        String cmdType = null;
        org.json.JSONArray list = null;
        if (broadcastMessage.getContent() != null) {
            // A missing key or bad JSON is only logged and leaves cmdType or list null, so the
            // check below drops the event.
            try {
                org.json.JSONObject jSONObject = new org.json.JSONObject(broadcastMessage.getContent());
                cmdType = jSONObject.getString("cmdType");
                list = jSONObject.getJSONArray("list");
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        if (cmdType == null || !"logOutUser".equals(cmdType) || list == null) {
            return;
        }

        try {
            // For {"cmdType":"logOutUser","list":[{"logOutReason":"r","userStar":2}]} this calls
            // logOut(2, "r"); an empty list or a missing field throws JSONException, which is only
            // logged.
            org.json.JSONObject first = list.getJSONObject(0);
            String reason = first.getString("logOutReason");
            int userStar = first.getInt("userStar");
            this.fragment.logOut(userStar, reason);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }
}

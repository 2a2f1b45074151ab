// Stands in for the NIM SDK's SystemMessageService: the account's friend and team requests, newest first.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A class here, while the NIM SDK makes this an interface that callers get through
 * NIMClient.getService.
 */
public class SystemMessageService {

    public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        List<SystemMessage> all = new ArrayList<>(NimCore.systemMessages);
        return new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
    }

    public void resetSystemMessageUnreadCount() {
        for (SystemMessage m : NimCore.systemMessages) {
            m.setUnread(false);
        }
        save("sysRead", NimCore.obj());
        NimCore.emit(NimCore.ON_SYSTEM_UNREAD, 0);
    }

    public void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
        for (SystemMessage m : NimCore.systemMessages) {
            if (m.getMessageId() == messageId) {
                m.setStatus(status);
            }
        }
        save("sysStatus", NimCore.obj("id", messageId, "status", status));
    }

    public void clearSystemMessages() {
        NimCore.systemMessages.clear();
        save("sysDelete", NimCore.obj("id", -1));
    }

    private static void save(final String action, final org.json.JSONObject body) {
        NimCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                NimCore.call(action, body);
                return null;
            }
        });
    }
}

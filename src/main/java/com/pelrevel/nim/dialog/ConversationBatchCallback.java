/*
 * Receives the recent-contact list queried by the delete and read listeners and applies one action
 * to each contact in turn. The delete flag, fixed at construction, picks the action.
 */
package com.pelrevel.nim.dialog;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Applies the edit panel's action to every recent conversation: delete it, or clear its unread
 * count.
 */
class ConversationBatchCallback extends RequestCallbackWrapper<List<RecentContact>> {

    /**
     * True deletes each contact; false clears its unread count by contact id and session type.
     */
    final boolean delete;

    ConversationBatchCallback(boolean delete) {
        this.delete = delete;
    }

    @Override
    public void onResult(int code, List<RecentContact> result, Throwable exception) {
        // A null list ends without action. The code and exception are not checked, so a non-null
        // list is processed whatever code came with it.
        if (result == null) {
            return;
        }
        MsgService service = NIMClient.getService(MsgService.class);
        for (RecentContact contact : result) {
            if (delete) {
                service.deleteRecentContact(contact);
            } else {
                service.clearUnreadCount(contact.getContactId(), contact.getSessionType());
            }
        }
    }
}

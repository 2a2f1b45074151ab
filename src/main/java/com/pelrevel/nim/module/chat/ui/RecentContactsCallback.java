/*
 * Handles the answer to the recent-contacts query of a RecentContactsQueryTask. It rebuilds the
 * ConversationFragment's list and redraws it, then starts one history query per team session with
 * unread messages.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collections;
import java.util.List;

/**
 * Fills the conversation list with the recent contacts the IM service holds (the user's own
 * session left out), then looks through the unread team messages for @-mentions of the user.
 */
class RecentContactsCallback extends RequestCallbackWrapper<List<RecentContact>> {
    final RecentContactsQueryTask task;

    RecentContactsCallback(RecentContactsQueryTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int code, List<RecentContact> result, Throwable exception) {
        ConversationFragment fragment = task.fragment;
        // A failed query, a null list or a stopped fragment leaves the current list untouched.
        if (code != ResponseCode.RES_SUCCESS || result == null || fragment.stopped) {
            return;
        }
        fragment.recentContacts.clear();
        for (RecentContact contact : result) {
            if (!NimUIKit.getAccount().equals(contact.getContactId())) {
                fragment.recentContacts.add(contact);
            }
        }
        // The list is drawn before the @ scan, whose results come back on later callbacks.
        fragment.refreshMessages(true);
        for (RecentContact contact : fragment.recentContacts) {
            if (contact.getSessionType() == SessionTypeEnum.Team && contact.getUnreadCount() > 0) {
                List<IMMessage> anchors = NIMClient.getService(MsgService.class)
                        .queryMessageListByUuidBlock(Collections.singletonList(contact.getRecentMessageId()));
                // A message id that is not stored locally yields no anchor and no scan for that
                // team.
                if (anchors != null && !anchors.isEmpty()) {
                    // The anchor is the latest message and the query adds unread minus one older
                    // messages, so all unread ones are covered: 5 unread gives the anchor plus 4.
                    NIMClient.getService(MsgService.class)
                            .queryMessageListEx(anchors.get(0), QueryDirectionEnum.QUERY_OLD, contact.getUnreadCount() - 1, false)
                            .setCallback(new RecentAitCallback(fragment, anchors.get(0), contact));
                }
            }
        }
    }
}

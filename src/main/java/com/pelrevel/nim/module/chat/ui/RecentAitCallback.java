/*
 * Receives messages queried for a recent conversation and marks that conversation as mentioning
 * the user. The triggering message is put first in the list, and each message is tested with
 * TeamMemberAitHelper. The matches are then saved onto the recent contact before the conversation
 * list is redrawn.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class RecentAitCallback extends RequestCallbackWrapper<List<IMMessage>> {
    final ConversationFragment fragment;
    final IMMessage message;
    final RecentContact contact;

    RecentAitCallback(ConversationFragment conversationFragment, IMMessage iMMessage, RecentContact recentContact) {
        this.fragment = conversationFragment;
        this.message = iMMessage;
        this.contact = recentContact;
    }

    @Override
    public void onResult(int code, List<IMMessage> list, Throwable exception) {
        if (code == ResponseCode.RES_SUCCESS && list != null) {
            Set<IMMessage> set = null;
            // Adds the message this callback was built with, so it is checked along with the query
            // result; the SDK's list itself is changed.
            list.add(0, this.message);
            for (IMMessage iMMessage : list) {
                if (TeamMemberAitHelper.isAitMessage(iMMessage)) {
                    if (set == null) {
                        set = new HashSet<>();
                    }
                    set.add(iMMessage);
                }
            }
            // The set stays null when no message is a mention, so nothing is stored and no redraw
            // happens.
            if (set != null) {
                TeamMemberAitHelper.setRecentContactAited(this.contact, set);
                fragment.notifyDataSetChanged();
            }
        }
    }
}

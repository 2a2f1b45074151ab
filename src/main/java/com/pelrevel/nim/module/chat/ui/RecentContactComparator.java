package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Comparator;

/**
 * Pinned chats (tag 1) first, then the newest message first.
 */
class RecentContactComparator implements Comparator<RecentContact> {

    @Override
    public int compare(RecentContact left, RecentContact right) {
        long pinned = (right.getTag() & 1L) - (left.getTag() & 1L);
        if (pinned != 0) {
            return pinned > 0 ? 1 : -1;
        }
        return Long.compare(right.getTime(), left.getTime());
    }
}

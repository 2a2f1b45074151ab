/*
 * Sort order for recent contacts that only ever returns -1, 0 or 1.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Comparator;

// contacts tagged as pinned (bit 1) come first, then the most recent ones
final class RecentContactComparator implements Comparator<RecentContact> {
    public int compare(RecentContact recentContact, RecentContact recentContact2) {
        // Each side is masked to bit 1, so tag is -1, 0 or 1; pinned against unpinned gives 1 and
        // returns -1, so the pinned contact comes first.
        long tag = (recentContact.getTag() & 1) - (1 & recentContact2.getTag());
        int i = -1;
        if (tag != 0) {
            if (tag <= 0) {
                i = 1;
            }
            return i;
        }
        // Two unpinned contacts with times 500 and 300 give 200 and return -1, so the later one
        // comes first; the sign is used rather than casting the long difference to int.
        long time = recentContact.getTime() - recentContact2.getTime();
        if (time == 0) {
            return 0;
        }

        if (time <= 0) {
            i = 1;
        }
        return i;
    }
}

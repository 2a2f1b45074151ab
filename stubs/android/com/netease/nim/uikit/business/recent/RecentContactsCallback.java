// Stands in for NIM UIKit's RecentContactsCallback: the app's hooks for the conversation list (loaded, unread
// count, taps, digests of custom attachments and tips).
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /**
     * The list text for a custom attachment, or null for the default.
     */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /**
     * The list text for a tip message, or null for the default.
     */
    String getDigestOfTipMsg(RecentContact recent);
}

/*
 * Opens AnnouncementDetailFragment for an announcement tapped in the dialog, passing the chat's
 * sessionId and the fragment's isManager flag along with the clicked announcement.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.dialog.AnnouncementDialog;

/**
 * 群公告点击 回调
 */
class TeamChatAnnouncementListener implements AnnouncementDialog.AnnouncementCallback {
    final TeamChatFragment fragment;

    TeamChatAnnouncementListener(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnnouncementClick(AnnouncementInfo announcementInfo) {
        fragment.start(AnnouncementDetailFragment.newInstance(fragment.sessionId, announcementInfo, fragment.isManager));
    }
}

package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Hands the team's announcements to the chat, which shows the newest one not yet shown.
 */
class TeamAnnouncementCallback extends BaseListSubscriber<AnnouncementInfo> {
    final TeamChatFragment fragment;

    TeamAnnouncementCallback(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onSuccessList(List<AnnouncementInfo> list, int total) {
        if (list != null) {
            fragment.showNewAnnouncement(list);
        }
    }

    @Override
    public void onFailure(String code, String message) {
    }

    @Override
    public void onErrorMessage(String message) {
    }

    @Override
    public void onFinished() {
    }
}

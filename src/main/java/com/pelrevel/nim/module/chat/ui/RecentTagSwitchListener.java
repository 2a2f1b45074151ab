/*
 * Adds or removes tag 1L on the team's recent contact when the switch in TeamProfileDetailFragment
 * changes. It first looks up the recent contact for teamId, then creates, tags or untags it
 * through MsgService.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelrevel.library.widget.UISwitchButton;

/**
 * 最近会话标签改变  监听器
 */
class RecentTagSwitchListener implements UISwitchButton.OnCheckedChangeListener {
    final TeamProfileDetailFragment fragment;

    RecentTagSwitchListener(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(fragment.teamId, SessionTypeEnum.Team);
        // Nothing changes when unpinning a team that has no recent contact entry yet.
        if (recentContact == null && !checked) return;
        if (checked) {
            // 先查下DB在，不在添加，在的话update
            if (recentContact == null) {
                // With no entry yet, an empty recent contact is created that already carries tag
                // 1L and the current time.
                NIMClient.getService(MsgService.class).createEmptyRecentContact(fragment.teamId, SessionTypeEnum.Team, 1L, System.currentTimeMillis(), true);
            } else {
                CommonUtil.addTag(recentContact, 1L);
                // updateRecentAndNotify stores the changed tag and notifies the listeners of the
                // recent contact list.
                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
            }
        } else {
            if (recentContact != null) {
                // The tag is removed from the stored entry only; the entry itself is kept.
                CommonUtil.removeTag(recentContact, 1L);
                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
            }
        }
    }
}

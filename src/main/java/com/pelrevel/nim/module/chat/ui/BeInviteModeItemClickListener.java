/*
 * Turns a tap on an invite-mode list item into a team update request. TeamHelper converts the
 * item's label string into the BeInviteMode value. The clicked position goes to
 * BeInviteModeCallback so it can apply the same value once the server accepts it.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.List;

class BeInviteModeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamManageInfoFragment fragment;
    final List items;

    BeInviteModeItemClickListener(TeamManageInfoFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Loading is shown before the request, and BeInviteModeCallback hides it on every outcome.
        this.fragment.showLoading();
        ((TeamService) NIMClient.getService(TeamService.class)).updateTeam(this.fragment.teamId, TeamFieldEnum.BeInviteMode, TeamHelper.getBeInvitedModeEnum((String) this.items.get(position))).setCallback(new BeInviteModeCallback(this, position));
    }
}

/*
 * Changes a team's invite mode when an option is tapped: the tapped label is mapped by
 * TeamHelper.getInviteModeEnum, sent to TeamService.updateTeam for the fragment's teamId, and
 * InviteModeUpdateCallback handles the reply.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.List;

class InviteModeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamManageInfoFragment fragment;
    /**
     * Option labels in adapter order; the callback reads them again by position, so they must not
     * change while a request is pending.
     */
    final List items;

    InviteModeItemClickListener(TeamManageInfoFragment teamManageInfoFragment, List list) {
        this.fragment = teamManageInfoFragment;
        this.items = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Loading is shown before the asynchronous request; every outcome in
        // InviteModeUpdateCallback hides it again.
        this.fragment.showLoading();
        NIMClient.getService(TeamService.class).updateTeam(this.fragment.teamId, TeamFieldEnum.InviteMode, TeamHelper.getInviteModeEnum((String) this.items.get(position))).setCallback(new InviteModeUpdateCallback(this, position));
    }
}

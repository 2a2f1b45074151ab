/*
 * When a row in the mode list is tapped, shows loading and asks the NIM TeamService to set the
 * team's BeInviteMode field to the enum TeamHelper maps from that row's text.
 * BeInviteModeUpdateCallback handles the result and gets this listener and the position, so it can
 * map the same row again.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.List;

class BeInviteModeItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final TeamProfileDetailFragment fragment;
    /**
     * Row texts in adapter order; each entry is cast to String, and the tapped position must index
     * into this list.
     */
    final List modes;

    BeInviteModeItemClickListener2(TeamProfileDetailFragment teamProfileDetailFragment, List list) {
        this.fragment = teamProfileDetailFragment;
        this.modes = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        this.fragment.showLoading();
        NIMClient.getService(TeamService.class).updateTeam(this.fragment.teamId, TeamFieldEnum.BeInviteMode, TeamHelper.getBeInvitedModeEnum((String) this.modes.get(position))).setCallback(new BeInviteModeUpdateCallback(this, position));
    }
}

/*
 * Handles a pick in the team notification list: the picked label is turned into a notify type with
 * TeamHelper.getNotifyType and sent through muteTeam. The loading view is shown first, and
 * TeamProfileMuteCallback hides it on every outcome.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

import java.util.List;

class TeamProfileMuteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamProfileDetailFragment fragment;
    final List items;

    TeamProfileMuteItemClickListener(TeamProfileDetailFragment teamProfileDetailFragment, List list) {
        this.fragment = teamProfileDetailFragment;
        this.items = list;
    }

    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.fragment.showLoading();
        NIMClient.getService(TeamService.class).muteTeam(this.fragment.teamId, TeamHelper.getNotifyType((String) this.items.get(i))).setCallback(new TeamProfileMuteCallback(this));
    }
}

/*
 * Handles a pick in the verify type list: the picked label becomes a verify type through
 * TeamHelper.getVerifyTypeEnum and is sent with updateTeam for TeamFieldEnum.VerifyType. The
 * loading view is shown first, and the position goes to TeamVerifyTypeCallback, which reads the
 * label again on success.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.List;

class TeamVerifyTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamProfileDetailFragment fragment;
    final List items;

    TeamVerifyTypeItemClickListener(TeamProfileDetailFragment teamProfileDetailFragment, List list) {
        this.fragment = teamProfileDetailFragment;
        this.items = list;
    }

    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.fragment.showLoading();
        NIMClient.getService(TeamService.class).updateTeam(this.fragment.teamId, TeamFieldEnum.VerifyType, TeamHelper.getVerifyTypeEnum((String) this.items.get(i))).setCallback(new TeamVerifyTypeCallback(this, i));
    }
}

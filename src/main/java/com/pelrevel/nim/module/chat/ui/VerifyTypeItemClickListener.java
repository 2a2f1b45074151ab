/*
 * Changes a team's verification type when an option is tapped, sending the mapped enum to
 * TeamService.updateTeam for TeamManageInfoFragment's teamId.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.List;

/**
 * 群验证方式选择
 */
class VerifyTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Option labels in adapter order; the tapped one is converted by TeamHelper.getVerifyTypeEnum.
     */
    final List types;

    final TeamManageInfoFragment fragment;
    VerifyTypeItemClickListener(TeamManageInfoFragment teamManageInfoFragment, List list) {
        this.fragment = teamManageInfoFragment;
        this.types = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Loading is shown before the asynchronous update; VerifyTypeCallback receives this
        // listener and the position to handle the reply.
        this.fragment.showLoading();
        NIMClient.getService(TeamService.class).updateTeam(this.fragment.teamId, TeamFieldEnum.VerifyType, TeamHelper.getVerifyTypeEnum((String) this.types.get(position))).setCallback(new VerifyTypeCallback(this, position));
    }
}

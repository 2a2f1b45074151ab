/*
 * Changes who may edit team info from a picker list. It shows loading, converts the tapped string
 * with TeamHelper.getUpdateModeEnum, and sends updateTeam for fragment.teamId with an
 * UpdateModeCallback that is given the same position.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.List;

class TeamUpdateModeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamProfileDetailFragment fragment;

    /**
     * A raw list whose items are cast to String; a non-string item throws ClassCastException at
     * the click.
     */
    final List list;

    TeamUpdateModeItemClickListener(final TeamProfileDetailFragment fragment, final List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.showLoading();
        // The position is passed on so the callback can turn the same list entry into an enum
        // again after the server confirms.
        NIMClient.getService(TeamService.class).updateTeam(fragment.teamId, TeamFieldEnum.TeamUpdateMode,
                TeamHelper.getUpdateModeEnum((String) list.get(position))).setCallback(new UpdateModeCallback(this, position));
    }
}

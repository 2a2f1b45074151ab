/*
 * Applies the team feature flags fetched for TeamChatFragment. A successful response picks the
 * chat input actions, shows or hides the game entry and decides whether the team customer button
 * appears. A null response, a failure or an error message all show the chat view with no extra
 * actions. onComplete and onErrorMessage report back through onTeamPowerLoaded with the team id
 * this callback was built with.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.pelrevel.nim.api.result.entity.TeamPowerEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.nim.session.action.RedPackGunControlAction;
import com.pelrevel.nim.nim.session.action.RedPackMineClearanceAction;
import com.pelrevel.nim.nim.session.action.RedPackNNAction;
import com.pelrevel.nim.nim.session.action.RedPackSolitaireAction;

import java.util.ArrayList;
import java.util.List;

class TeamPowerCallback extends BaseResultSubscriber<TeamPowerEntity> {
    final TeamChatFragment fragment;
    final String teamId;

    TeamPowerCallback(TeamChatFragment chatFragment, String teamId) {
        this.fragment = chatFragment;
        this.teamId = teamId;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onComplete() {
        this.fragment.onTeamPowerLoaded(this.teamId);
    }

    @Override
    public void onSuccess(TeamPowerEntity power) {
        if (power != null) {
            List<BaseAction> actions = new ArrayList();
            // A whiteboard flag of 1 adds four red packet actions to the chat input.
            if (power.getIsHasWhiteBoard() == 1) {
                this.fragment.hasWhiteBoard = true;
                actions.add(new RedPackSolitaireAction());
                actions.add(new RedPackGunControlAction());
                actions.add(new RedPackMineClearanceAction());
                actions.add(new RedPackNNAction());
                this.fragment.messageFragment.showChatView(false, actions);
            } else {
                this.fragment.hasWhiteBoard = false;
                this.fragment.messageFragment.showChatView(false, null);
            }
            // isOpenGame is set before the check below, so the button decision uses the fresh
            // value.
            if (power.getIsOpenGame() == 1) {
                this.fragment.isOpenGame = true;
                this.fragment.tv_game.setVisibility(View.VISIBLE);
            } else {
                this.fragment.isOpenGame = false;
                this.fragment.tv_game.setVisibility(View.GONE);
            }
            // The customer button shows if any one of the three flags is true. hasTeamCustomer and
            // hasTeamUrl are read from the fragment as they stand at this moment.
            if (this.fragment.hasTeamCustomer || this.fragment.hasTeamUrl || this.fragment.isOpenGame) {
                this.fragment.iv_open_team_customer.setVisibility(View.VISIBLE);
                return;
            } else {
                this.fragment.iv_open_team_customer.setVisibility(View.GONE);
                return;
            }
        }
        this.fragment.messageFragment.showChatView(false, null);
    }

    @Override
    public void onFailure(String code, String message) {
        this.fragment.messageFragment.showChatView(false, null);
    }

    @Override
    public void onErrorMessage(String message) {
        this.fragment.messageFragment.showChatView(false, null);
        // Unlike onFailure, this path also calls onTeamPowerLoaded.
        this.fragment.onTeamPowerLoaded(this.teamId);
    }

    @Override
    public void onFinished() {
    }
}

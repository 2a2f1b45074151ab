/*
 * Subscriber for a team board message request in which only onSuccess acts: it passes the message
 * to TeamChatFragment.showTeamBoardMsg when both it and its send record are non-null, and the
 * empty callbacks leave failures silent.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.TeamBoardMsg;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamBoardMsgCallback extends BaseResultSubscriber<TeamBoardMsg> {
    final TeamChatFragment fragment;

    TeamBoardMsgCallback(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onFailure(String error, String otherMsg) {

    }

    @Override
    public void onErrorMessage(String errorMessage) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(TeamBoardMsg teamBoardMsg) {
        if (teamBoardMsg != null && teamBoardMsg.getSendRecord() != null) {
            this.fragment.showTeamBoardMsg(teamBoardMsg);
        }
    }
}

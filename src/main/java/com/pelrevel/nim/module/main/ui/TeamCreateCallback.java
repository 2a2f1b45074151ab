/*
 * Answers the IM SDK's team creation. The loading indicator is hidden on every outcome, and the
 * new team's chat opens only for a success code with a non-null result.
 */
package com.pelrevel.nim.module.main.ui;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.pelrevel.nim.module.chat.ui.TeamChatFragment;

/**
 * 发起群聊: once the team is made, its chat opens; otherwise a toast says it failed.
 */
class TeamCreateCallback extends RequestCallbackWrapper<CreateTeamResult> {

    final MainFragment fragment;

    TeamCreateCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, CreateTeamResult result, Throwable exception) {
        // Runs before the branch, so the loading indicator never stays up after a failure.
        fragment.hideLoading();
        if (code == ResponseCode.RES_SUCCESS && result != null) {
            TeamChatFragment.start(fragment, result.getTeam().getId());
        } else {
            fragment.showToast("创建群聊失败");
        }
    }
}

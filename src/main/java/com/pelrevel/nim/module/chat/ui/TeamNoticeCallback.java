/*
 * Shows the team notice fetched for TeamChatFragment and sets whether the notice can be closed.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.api.result.entity.TeamNotice;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamNoticeCallback extends BaseResultSubscriber<TeamNotice> {
    final TeamChatFragment fragment;

    TeamNoticeCallback(TeamChatFragment onRefresh) {
        this.fragment = onRefresh;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(TeamNotice teamNotice) {
        // A null notice, a failure and an error message all show an empty notice text.
        if (teamNotice != null) {
            this.fragment.showNotice(teamNotice.getContent());
            // Status 0 marks the notice closable and shows the close icon. Any other status hides
            // the icon, and noticeClosable is set alongside so it matches the icon.
            if (teamNotice.getStatus() == 0) {
                this.fragment.noticeClosable = true;
                this.fragment.iv_notice_close.setVisibility(View.VISIBLE);
                return;
            }
            this.fragment.noticeClosable = false;
            this.fragment.iv_notice_close.setVisibility(View.GONE);
            return;
        }
        this.fragment.showNotice("");
    }

    @Override
    public void onFailure(String code, String message) {
        this.fragment.showNotice("");
    }

    @Override
    public void onErrorMessage(String message) {
        this.fragment.showNotice("");
    }
}

/*
 * Completes a BeInviteMode update started by BeInviteModeItemClickListener2. Every outcome first
 * hides loading; success then passes the new mode to the fragment, while failure and exception
 * show the same retry toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.RequestCallback;

class BeInviteModeUpdateCallback implements RequestCallback<Void> {
    final BeInviteModeItemClickListener2 listener;
    final int position;

    BeInviteModeUpdateCallback(BeInviteModeItemClickListener2 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSuccess(Void aVoid) {
        this.listener.fragment.hideLoading();
        // The enum is rebuilt from the listener's list at the saved position, giving the same
        // value that was sent in the update.
        this.listener.fragment.updateBeInviteMode(TeamHelper.getBeInvitedModeEnum((String) this.listener.modes.get(this.position)));
    }

    @Override
    public void onFailed(int code) {
        this.listener.fragment.hideLoading();
        this.listener.fragment.showToast("修改失败，请稍后再试～");
    }

    @Override
    public void onException(Throwable exception) {
        this.listener.fragment.hideLoading();
        this.listener.fragment.showToast("修改失败，请稍后再试～");
    }
}

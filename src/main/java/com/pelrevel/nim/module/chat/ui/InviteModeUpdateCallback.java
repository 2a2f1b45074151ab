/*
 * Finishes an invite-mode change: each outcome first hides the loading view, success applies the
 * new mode to TeamManageInfoFragment, and failure or exception shows the same retry-later toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.RequestCallback;

class InviteModeUpdateCallback implements RequestCallback<Void> {
    final InviteModeItemClickListener item;
    final int position;

    InviteModeUpdateCallback(InviteModeItemClickListener listener, int i) {
        this.item = listener;
        this.position = i;
    }

    @Override
    public void onSuccess(Void param) {
        this.item.fragment.hideLoading();
        // The mode is derived again from the label at the stored position, so the applied value
        // matches the one sent.
        TeamManageInfoFragment.updateInviteMode(this.item.fragment, TeamHelper.getInviteModeEnum((String) this.item.items.get(position)));
    }

    @Override
    public void onFailed(int i) {
        this.item.fragment.hideLoading();
        this.item.fragment.showToast("修改失败，请稍后再试～");
    }

    @Override
    public void onException(Throwable exception) {
        this.item.fragment.hideLoading();
        this.item.fragment.showToast("修改失败，请稍后再试～");
    }
}

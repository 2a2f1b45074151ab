/*
 * Handles the result of the invite-mode update sent by BeInviteModeItemClickListener, reading its
 * fragment and label list through owner. All three outcomes hide the loading indicator, and
 * failure and exception show the same retry toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.RequestCallback;

class BeInviteModeCallback implements RequestCallback<Void> {
    final BeInviteModeItemClickListener owner;
    final int position;

    BeInviteModeCallback(BeInviteModeItemClickListener viewOnclickImp, int i) {
        this.owner = viewOnclickImp;
        this.position = i;
    }

    @Override
    public void onSuccess(Void void_) {
        this.owner.fragment.hideLoading();
        // The mode is derived again from the label at the clicked position, using the same
        // conversion as the request.
        TeamManageInfoFragment.updateBeInviteMode(this.owner.fragment, TeamHelper.getBeInvitedModeEnum((String) this.owner.items.get(this.position)));
    }

    @Override
    public void onFailed(int i) {
        this.owner.fragment.hideLoading();
        this.owner.fragment.showToast("修改失败，请稍后再试～");
    }

    @Override
    public void onException(Throwable throwable) {
        this.owner.fragment.hideLoading();
        this.owner.fragment.showToast("修改失败，请稍后再试～");
    }
}

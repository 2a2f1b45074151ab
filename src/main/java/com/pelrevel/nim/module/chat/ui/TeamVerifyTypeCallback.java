/*
 * Result callback for a verify type change. It keeps the picked position so that, on success, it
 * can turn the same label from the listener's items into a verify type and show it. Every outcome
 * hides the loading view, and a failure or exception also shows an error toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.RequestCallback;

class TeamVerifyTypeCallback implements RequestCallback<Void> {
    final TeamVerifyTypeItemClickListener listener;
    final int position;

    TeamVerifyTypeCallback(TeamVerifyTypeItemClickListener teamVerifyTypeItemClickListener, int i) {
        this.listener = teamVerifyTypeItemClickListener;
        this.position = i;
    }

    public void onSuccess(Void result) {
        this.listener.fragment.hideLoading();
        TeamProfileDetailFragment teamProfileDetailFragment = this.listener.fragment;
        TeamProfileDetailFragment.updateVerifyType(teamProfileDetailFragment, TeamHelper.getVerifyTypeEnum((String) this.listener.items.get(this.position)));
    }

    public void onFailed(int i) {
        this.listener.fragment.hideLoading();
        this.listener.fragment.showToast("修改失败，请稍后再试～");
    }

    public void onException(Throwable th) {
        this.listener.fragment.hideLoading();
        this.listener.fragment.showToast("修改失败，请稍后再试～");
    }
}

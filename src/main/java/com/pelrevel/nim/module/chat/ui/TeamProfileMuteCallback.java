/*
 * Result callback for a team notification change, and every outcome hides the loading view first.
 * Success shows the notify type from the fragment's team.getMessageNotifyType(), not from the
 * picked item; a failure or exception shows an error toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class TeamProfileMuteCallback implements RequestCallback<Void> {
    final TeamProfileMuteItemClickListener listener;

    TeamProfileMuteCallback(TeamProfileMuteItemClickListener teamProfileMuteItemClickListener) {
        this.listener = teamProfileMuteItemClickListener;
    }

    public void onSuccess(Void result) {
        this.listener.fragment.hideLoading();
        TeamProfileDetailFragment teamProfileDetailFragment = this.listener.fragment;
        TeamProfileDetailFragment.updateNotifyType(teamProfileDetailFragment, teamProfileDetailFragment.team.getMessageNotifyType());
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

/*
 * Watches a team mute request made through TeamMuteSwitchListener. Success does nothing. A failure
 * code or an exception sets mSwitchMute to the muted value given at construction and shows a
 * retry-later toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * 禁言开关 回调
 */
class MuteSwitchRollbackCallback implements RequestCallback<Void> {
    final TeamMuteSwitchListener holder;
    final boolean muted;

    MuteSwitchRollbackCallback(TeamMuteSwitchListener holder, boolean muted) {
        this.holder = holder;
        this.muted = muted;
    }

    @Override
    public void onSuccess(Void param) {
    }

    @Override
    public void onFailed(int code) {
        holder.fragment.mSwitchMute.setChecked(muted, true);
        holder.fragment.showToast("修改失败,请稍后再试～");
    }

    @Override
    public void onException(Throwable exception) {
        holder.fragment.mSwitchMute.setChecked(muted, true);
        holder.fragment.showToast("修改失败,请稍后再试～");
    }
}

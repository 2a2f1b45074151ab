/*
 * Reports the result of lifting a member's mute, reaching the member info fragment through the
 * click listener that made the request. Success hides the mute state label and confirms; failure
 * and exception show the same retry message.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.netease.nimlib.sdk.RequestCallback;

//解除禁言
class UnmuteCallback implements RequestCallback<Void> {
    final MuteMemberClickListener owner;

    UnmuteCallback(MuteMemberClickListener muteMemberClickListener) {
        this.owner = muteMemberClickListener;
    }

    @Override
    public void onSuccess(Void result) {
        owner.fragment.mTvMuteState.setVisibility(View.GONE);
        owner.fragment.showToast("解除禁言成功");
    }

    @Override
    public void onFailed(int code) {
        owner.fragment.showToast("解除禁言失败,请稍后再试～");
    }

    @Override
    public void onException(Throwable exception) {
        owner.fragment.showToast("解除禁言失败,请稍后再试～");
    }
}

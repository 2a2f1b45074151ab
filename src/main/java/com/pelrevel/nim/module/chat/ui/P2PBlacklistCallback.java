/*
 * Handles the IM service's answer to a blacklist switch change: success does nothing, while a
 * failure or exception shows a toast and sets the blacklist switch to the value stored at
 * construction.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class P2PBlacklistCallback implements RequestCallback<Void> {
    final P2PBlacklistSwitchListener owner;
    final boolean checked;

    P2PBlacklistCallback(P2PBlacklistSwitchListener owner, boolean checked) {
        this.owner = owner;
        this.checked = checked;
    }

    public void onSuccess(Void ent) {
    }

    public void onFailed(int code) {
        if (owner.fragment.context == null) {
            return;
        }
        owner.fragment.showToast("网络异常，拉入黑名单失败");
        owner.fragment.mSwitchBlack.setChecked(checked, true);
    }

    public void onException(Throwable thr) {
        // An exception is passed on as a failure with code 0, so both cases show the same toast
        // and the same switch update.
        onFailed(0);
    }
}

/*
 * Result callback for toggling message notification in a one-to-one chat. Success does nothing,
 * because the switch already shows the new state. On failure or exception it toasts and puts the
 * switch back to the stored checked value. The fragment is reached through the owning
 * P2PNoticeSwitchListener.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class SwitchNoticeCallback implements RequestCallback<Void> {
    /**
     * The switch listener that started the request. Its fragment field leads to the toast and to
     * the switch view.
     */
    final P2PNoticeSwitchListener owner;
    /**
     * The value handed back to mSwitchNotice.setChecked when the request fails or throws.
     */
    final boolean checked;

    SwitchNoticeCallback(P2PNoticeSwitchListener owner, boolean checked0) {
        this.owner = owner;
        this.checked = checked0;
    }

    /**
     * The switch was already flipped before the request, so there is nothing to update.
     */
    public void onSuccess(Void ent) {
    }

    public void onFailed(int code) {
        // A null context means the fragment is no longer attached, so the toast and the switch
        // reset are skipped.
        if (owner.fragment.context == null) {
            return;
        }

        owner.fragment.showToast("设置失败，请稍后再试～～");

        // This restores the value captured when the request was made. For example, if the user
        // turned notifications on and the call fails, checked holds the value to show again.
        owner.fragment.mSwitchNotice.setChecked(checked, true);
    }

    public void onException(Throwable thr) {
        // Same detached-fragment guard as onFailed.
        if (owner.fragment.context == null) {
            return;
        }

        owner.fragment.showToast("设置失败，请稍后再试～～");

        owner.fragment.mSwitchNotice.setChecked(checked, true);
    }
}

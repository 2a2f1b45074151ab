/*
 * Reports the result of a blacklist change started by BlackSwitchListener. Success shows a toast;
 * on an exception or failure, the switch is set back to the checked value given at construction.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;

class BlackSetCallback implements RequestCallback<Void> {
    final BlackSwitchListener owner;
    final boolean checked;

    BlackSetCallback(BlackSwitchListener owner, boolean checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void onSuccess(Void aVoid) {
        owner.fragment.showToast("拉黑成功");
    }

    @Override
    public void onException(Throwable throwable) {
        // Does nothing once the fragment has no root view, before it touches the toast or the
        // switch.
        if (owner.fragment.rootView == null){
            return;
        }
        owner.fragment.showToast("设置失败，请稍后再试～～");
        owner.fragment.mSwitchBlack.setChecked(checked, true);
    }

    @Override
    public void onFailed(int code) {
        if (owner.fragment.rootView == null){
            return;
        }
        owner.fragment.showToast("设置失败，请稍后再试～～");
        owner.fragment.mSwitchBlack.setChecked(checked, true);
    }
}

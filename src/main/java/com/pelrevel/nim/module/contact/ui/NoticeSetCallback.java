package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * Result of the message notice switch request. checked is the value the switch is reset to on failure.
 */
class NoticeSetCallback implements RequestCallback<Void> {
    final NoticeSwitchListener owner;
    final boolean checked;

    NoticeSetCallback(NoticeSwitchListener owner, boolean checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void onSuccess(Void aVoid) {
        owner.fragment.showToast(checked ? "已关闭消息提醒" : "已开启消息提醒");
    }

    @Override
    public void onFailed(int code) {
        reset();
    }

    @Override
    public void onException(Throwable throwable) {
        reset();
    }

    private void reset() {
        if (owner.fragment.rootView == null) {
            return;
        }
        owner.fragment.showToast("设置失败，请稍后再试～～");
        owner.fragment.mSwitchNotice.setChecked(checked, true);
    }
}

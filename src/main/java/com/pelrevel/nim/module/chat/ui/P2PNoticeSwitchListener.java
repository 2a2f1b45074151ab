/*
 * Flips the message-notification switch for the profile account and asks FriendService to store
 * the new setting.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.pelrevel.library.widget.UISwitchButton;

/**
 * 信息提醒开关事件
 */
class P2PNoticeSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final P2PProfileDetailFragment fragment;

    P2PNoticeSwitchListener(P2PProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchClick() {
        boolean checked = this.fragment.mSwitchNotice.isChecked();
        this.fragment.mSwitchNotice.setChecked(!checked, true);
        // The request carries the new value !checked, while SwitchNoticeCallback gets the old one.
        // The switch has already changed before any reply arrives.
        NIMClient.getService(FriendService.class).setMessageNotify(this.fragment.account, !checked).setCallback(new SwitchNoticeCallback(this, checked));
    }
}

/*
 * Turns message notifications for the profile's account on or off when its switch is flipped.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.pelrevel.library.widget.UISwitchButton;

class NoticeSwitchListener implements UISwitchButton.OnSwitchListener {
    final UserProfileFragment fragment;

    NoticeSwitchListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchChanged() {
        final boolean checked = fragment.mSwitchNotice.isChecked();
        // The switch flips before the request returns. NoticeSetCallback receives the old state,
        // for example true when notifications are being turned off.
        fragment.mSwitchNotice.setChecked(!checked, true);
        NIMClient.getService(FriendService.class).setMessageNotify(fragment.account, !checked)
                .setCallback(new NoticeSetCallback(this, checked));
    }
}

/*
 * Keeps the profile's notice switch in line with mute-list changes by passing the inverse of the
 * mute flag, so a muted user shows notices off.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;

class UserMuteObserver implements Observer<MuteListChangedNotify> {

    final UserProfileFragment fragment;

    UserMuteObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(MuteListChangedNotify notify) {
        UserProfileFragment.updateNoticeSwitch(fragment, fragment.mSwitchNotice, !notify.isMute());
    }
}

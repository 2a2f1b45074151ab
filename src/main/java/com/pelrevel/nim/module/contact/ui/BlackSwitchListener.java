/*
 * Keeps the blacklist switch and the server's blacklist in step for the account shown by the
 * owning profile fragment. On each switch event it reads the switch, sets it to the opposite
 * state, then asks the friend service to remove the account from the blacklist if the switch was
 * checked, or to add it otherwise, handing BlackSetCallback this listener and the earlier state.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.pelrevel.library.widget.UISwitchButton;

/**
 * The blacklist switch flips before the server answers; BlackSetCallback resets it on failure.
 */
class BlackSwitchListener implements UISwitchButton.OnSwitchListener {
    final UserProfileFragment fragment;

    BlackSwitchListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchChanged() {
        // The state read here is the one before this listener touches the switch; both the server
        // call and the callback are chosen by it.
        final boolean checked = fragment.mSwitchBlack.isChecked();
        fragment.mSwitchBlack.setChecked(!checked, true);
        FriendService friendService = NIMClient.getService(FriendService.class);
        // A checked switch means the account is blacklisted now, so this branch removes it; an
        // unchecked one adds it.
        if (checked) {
            friendService.removeFromBlackList(fragment.account).setCallback(new BlackSetCallback(this, checked));
        } else {
            friendService.addToBlackList(fragment.account).setCallback(new BlackSetCallback(this, checked));
        }
    }
}

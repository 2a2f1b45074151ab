/*
 * Toggles the blacklist state of the profile account. The switch flips before the request is sent,
 * and P2PBlacklistCallback receives the state from before the click.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.pelrevel.library.widget.UISwitchButton;

class P2PBlacklistSwitchListener implements UISwitchButton.OnSwitchClickListener {
    final P2PProfileDetailFragment fragment;

    P2PBlacklistSwitchListener(P2PProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchClick() {
        boolean checked = this.fragment.mSwitchBlack.isChecked();
        this.fragment.mSwitchBlack.setChecked(!checked, true);
        FriendService friendService = NIMClient.getService(FriendService.class);
        // A switch that was checked before the click sends removeFromBlackList, and an unchecked
        // one sends addToBlackList.
        if (checked) {
            friendService.removeFromBlackList(this.fragment.account).setCallback(new P2PBlacklistCallback(this, checked));
        } else {
            friendService.addToBlackList(this.fragment.account).setCallback(new P2PBlacklistCallback(this, checked));
        }
    }
}

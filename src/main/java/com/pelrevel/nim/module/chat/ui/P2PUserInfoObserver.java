/*
 * Refreshes a one-to-one chat's user info, but only when the changed accounts include the account
 * of that chat.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.user.UserInfoObserver;

import java.util.List;

class P2PUserInfoObserver implements UserInfoObserver {
    final P2PChatFragment chatFragment;

    P2PUserInfoObserver(P2PChatFragment p2PChatFragment) {
        this.chatFragment = p2PChatFragment;
    }

    @Override
    public void onUserInfoChanged(List<String> list) {
        // Changes to other users are ignored, so unrelated updates cause no refresh.
        if (!list.contains(this.chatFragment.account)) {
            return;
        }
        this.chatFragment.refreshUserInfo();
    }
}

/*
 * Calls refreshUserInfo on P2PProfileDetailFragment once a user-info fetch completes; the success
 * flag, user info and code are not read, so the fragment refreshes even after a failure.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

class UserInfoRefreshCallback implements SimpleCallback<NimUserInfo> {
    final P2PProfileDetailFragment fragment;

    UserInfoRefreshCallback(P2PProfileDetailFragment p2PProfileDetailFragment) {
        this.fragment = p2PProfileDetailFragment;
    }

    @Override
    public void onResult(boolean success, NimUserInfo nimUserInfo, int i) {
        this.fragment.refreshUserInfo();
    }
}

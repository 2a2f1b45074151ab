/*
 * After a user-info fetch, refreshes the profile through refreshUserInfo whatever the outcome;
 * success, result and code are not examined.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

class UserInfoFetchCallback implements SimpleCallback<NimUserInfo> {

    final UserProfileFragment fragment;

    UserInfoFetchCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, NimUserInfo result, int code) {
        fragment.refreshUserInfo();

    }
}

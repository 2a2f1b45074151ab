/*
 * Handles a user lookup started from MainFragment. The loading indicator always hides. A
 * successful non-null result opens that account's profile, and anything else shows a toast.
 */
package com.pelrevel.nim.module.main.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelrevel.nim.module.contact.ui.UserProfileFragment;

class UserSearchCallback implements SimpleCallback<NimUserInfo> {

    final MainFragment fragment;
    final String account;

    UserSearchCallback(MainFragment fragment, String account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public void onResult(boolean success, NimUserInfo result, int code) {
        fragment.hideLoading();
        // Success with a null result is shown as "user does not exist". The profile opens with the
        // searched account string, not with a field of result.
        if (success) {
            if (result == null) {
                fragment.showToast("用户不存在");
            } else {
                UserProfileFragment.start(fragment, account);
            }
        } else {
            fragment.showToast("搜索失败，请稍后再试");
        }
    }

}

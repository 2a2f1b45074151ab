/*
 * Callback for removing a team member from TeamMemberInfoFragment; every outcome first hides the
 * loading indicator.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class TeamMemberRemoveCallback implements RequestCallback<Void> {
    final TeamMemberInfoFragment fragment;

    TeamMemberRemoveCallback(TeamMemberInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * memberRemoved is set to true before closePage is called.
     */
    @Override
    public void onSuccess(Void param) {
        fragment.hideLoading();
        fragment.memberRemoved = true;
        fragment.closePage();
    }

    /**
     * Exceptions and failure codes show the same fixed toast text, and the error detail is not
     * shown to the user.
     */
    @Override
    public void onException(Throwable exception) {
        fragment.hideLoading();
        fragment.showToast("\u79fb\u9664\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5\uff5e");
    }

    @Override
    public void onFailed(int code) {
        fragment.hideLoading();
        fragment.showToast("\u79fb\u9664\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5\uff5e");
    }
}

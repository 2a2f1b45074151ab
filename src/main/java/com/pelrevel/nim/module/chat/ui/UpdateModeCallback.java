/*
 * Completes a team update-mode change: every outcome hides loading. Success applies the new mode
 * to the fragment, while failure and exception show the same retry toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.RequestCallback;

class UpdateModeCallback implements RequestCallback<Void> {
    final TeamUpdateModeItemClickListener outer;

    final int position;

    UpdateModeCallback(final TeamUpdateModeItemClickListener outer, final int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onSuccess(Void param) {
        outer.fragment.hideLoading();
        // The mode is read from outer.list again at position, so the list must not change between
        // the click and this callback.
        TeamProfileDetailFragment.setUpdateMode(outer.fragment, TeamHelper.getUpdateModeEnum((String) outer.list.get(position)));
    }

    @Override
    public void onFailed(int code) {
        outer.fragment.hideLoading();
        // Code and exception are ignored; both paths show one message asking the user to try again
        // later.
        outer.fragment.showToast("修改失败，请稍后再试～");
    }

    @Override
    public void onException(Throwable exception) {
        outer.fragment.hideLoading();
        outer.fragment.showToast("修改失败，请稍后再试～");
    }
}

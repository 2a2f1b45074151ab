/*
 * Request callback for team manage calls whose outcome needs no handling: success, failure codes
 * and exceptions are all ignored, and the screen is left unchanged.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * 空回调
 */
class EmptyTeamManageCallback implements RequestCallback<Void> {
    final TeamManageInfoFragment fragment;

    EmptyTeamManageCallback(TeamManageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void param) {
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}

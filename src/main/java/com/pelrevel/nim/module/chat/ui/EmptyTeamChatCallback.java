/*
 * Request callback for team chat calls whose outcome needs no handling: success, failure codes and
 * exceptions are all ignored, and nothing on screen changes.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * 空回调
 */
class EmptyTeamChatCallback implements RequestCallback<Void> {
    final TeamChatFragment fragment;

    EmptyTeamChatCallback(TeamChatFragment fragment) {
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

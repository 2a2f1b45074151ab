/*
 * Receives the outcome of a NIM SDK request made for a NoDisturbPresenter and keeps the switch
 * value, account and token the request was made with. Success passes all three to the view, while
 * failure and exception both pass only the switch value to showSwitchState.
 */
package com.pelrevel.nim.presenter2;

import com.netease.nimlib.sdk.RequestCallback;

class UpdateCallback implements RequestCallback<Void> {
    final NoDisturbPresenter presenter;
    final boolean enabled;
    final String account;
    final String token;

    UpdateCallback(NoDisturbPresenter presenter, boolean enabled, String account, String token) {
        this.presenter = presenter;
        this.enabled = enabled;
        this.account = account;
        this.token = token;
    }

    @Override
    public void onSuccess(Void param) {
        if (presenter.view != null) {
            presenter.view.showVerifyResult(enabled, account, token);
        }
    }

    @Override
    public void onFailed(int code) {
        if (presenter.view != null) {
            presenter.view.showSwitchState(enabled);
        }
    }

    @Override
    public void onException(Throwable exception) {
        if (presenter.view != null) {
            presenter.view.showSwitchState(enabled);
        }
    }
}

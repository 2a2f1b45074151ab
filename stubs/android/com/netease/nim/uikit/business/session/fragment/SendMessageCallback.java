// Part of the NIM UIKit stand-in's MessageFragment: hands the send result to the caller's callback (the list
// follows the message's state through the SDK's status events).
package com.netease.nim.uikit.business.session.fragment;

import com.netease.nimlib.sdk.RequestCallback;

class SendMessageCallback implements RequestCallback<Void> {
    private final RequestCallback<Void> callback;

    SendMessageCallback(RequestCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void param) {
        if (callback != null) {
            callback.onSuccess(param);
        }
    }

    @Override
    public void onFailed(int code) {
        if (callback != null) {
            callback.onFailed(code);
        }
    }

    @Override
    public void onException(Throwable exception) {
        if (callback != null) {
            callback.onException(exception);
        }
    }
}

/*
 * Carries the outcome of processing one system message back to VerifyFragment, together with the
 * pass flag and the message it concerns.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

class VerifyRequestCallback implements RequestCallback<Void> {

    final VerifyFragment fragment;
    final boolean pass;
    final SystemMessage message;

    VerifyRequestCallback(VerifyFragment fragment, boolean pass, SystemMessage systemMessage) {
        this.fragment = fragment;
        this.pass = pass;
        this.message = systemMessage;
    }

    @Override
    public void onSuccess(Void result) {
        // processed is set only on success and only after onProcessSuccess returns; failures and
        // exceptions leave it unchanged.
        fragment.onProcessSuccess(pass, message);
        fragment.processed = true;
    }

    @Override
    public void onFailed(int code) {
        fragment.onProcessFailed(code, message);
    }

    @Override
    public void onException(Throwable exception) {
        // An exception shows a retry toast without calling onProcessFailed.
        fragment.showToast("操作失败，请重试");
    }
}

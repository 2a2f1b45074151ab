/*
 * Result handler for a team chat API request that returns no data; only failures produce visible
 * feedback.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.dialog.SingleTipDialog;

class TeamChatRequestCallback extends BaseResultSubscriber<EmptyData> {
    final TeamChatFragment fragment;

    TeamChatRequestCallback(final TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onSuccess(EmptyData t) {
    }

    /**
     * API code "20013" shows the server message in a SingleTipDialog that the user must dismiss;
     * every other code shows it as a short toast.
     */
    @Override
    public void onFailure(String apiCode, String message) {
        // Comparing from the constant side makes a null apiCode fall through to the toast branch.
        if ("20013".equals(apiCode)) {
            SingleTipDialog dialog = new SingleTipDialog(fragment.context);
            dialog.setTipText(message);
            dialog.show();
        } else {
            fragment.showToast(message);
        }
    }

    /**
     * Network-level errors arrive here and are not shown to the user.
     */
    @Override
    public void onErrorMessage(String s) {
    }

    @Override
    public void onFinished() {
    }
}

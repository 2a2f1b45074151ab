/*
 * Result handler for revoking a message through the IM SDK. Success hides loading, removes the
 * message from the list and tells MessageHelper that the current account revoked it. Failure hides
 * loading and shows a message, and an exception only hides loading.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class RevokeMessageCallback implements RequestCallback<Void> {
    final String revokeFailText;
    final IMMessage message;
    final BaseChatFragment fragment;

    RevokeMessageCallback(BaseChatFragment baseChatFragment, IMMessage iMMessage, String failText) {
        this.fragment = baseChatFragment;
        this.message = iMMessage;
        this.revokeFailText = failText;
    }

    @Override
    public void onSuccess(Void result) {
        fragment.hideLoading();
        if (fragment.messageFragment != null) {
            fragment.messageFragment.deleteItem(this.message, false);
        }
        MessageHelper.getInstance().onRevokeMessage(this.message, NimUIKit.getAccount());
    }

    @Override
    public void onFailed(int code) {
        fragment.hideLoading();
        // Code 508 gets its own text about the two-minute revoke window; every other code shows
        // the fail text given at construction.
        if (code == 508) {
            fragment.showToast("发送时间超过2分钟的消息，不能被撤回");
            return;
        }
        fragment.showToast(this.revokeFailText);
    }

    @Override
    public void onException(Throwable exception) {
        fragment.hideLoading();
    }
}

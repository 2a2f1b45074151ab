package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * 删除消息: once the server has dropped the message it is revoked through the IM service (for the
 * friend too); otherwise the server's reason is shown.
 */
class DeleteMessageCallback extends BaseResultSubscriber<EmptyData> {
    final BaseChatFragment fragment;
    final IMMessage message;

    DeleteMessageCallback(BaseChatFragment fragment, IMMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData entity) {
        fragment.revokeMessage(message, "撤回失败");
    }

    @Override
    public void onFailure(String code, String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onErrorMessage(String msg) {
        fragment.showToast("删除失败");
    }

    @Override
    public void onFinished() {
        fragment.hideLoading();
    }
}

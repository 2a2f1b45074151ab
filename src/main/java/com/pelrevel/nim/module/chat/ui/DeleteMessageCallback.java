package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * 删除消息: once the server has dropped the message it is removed from the local history and the
 * list; otherwise the server's reason is shown.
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
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
        if (fragment.messageFragment != null) {
            fragment.messageFragment.deleteItem(message, true);
        }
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

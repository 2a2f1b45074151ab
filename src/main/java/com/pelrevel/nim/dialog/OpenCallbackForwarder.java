package com.pelrevel.nim.dialog;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Reports a red packet's open status for its message to a chat screen.
 */
class OpenCallbackForwarder implements RedPacketOpenDialog.OnOpenListener {

    final IMMessage message;
    final RedPacketOpenDialog.OpenCallback callback;

    OpenCallbackForwarder(IMMessage message, RedPacketOpenDialog.OpenCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onOpen(String redPacketId, int status) {
        if (callback != null) {
            callback.onStatusChanged(message, status);
        }
    }
}

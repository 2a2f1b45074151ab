package com.pelrevel.nim.dialog;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Reports a red packet's open status for its message to the history screen.
 */
class ResultListenerForwarder implements RedPacketOpenDialog.OnOpenListener {

    final IMMessage message;
    final RedPacketOpenDialog.OnResultListener listener;

    ResultListenerForwarder(IMMessage message, RedPacketOpenDialog.OnResultListener listener) {
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onOpen(String redPacketId, int status) {
        if (listener != null) {
            listener.onResult(message, status);
        }
    }
}

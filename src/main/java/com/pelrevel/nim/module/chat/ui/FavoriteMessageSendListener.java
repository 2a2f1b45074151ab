/*
 * Receives a message built from a favorite together with a local file, and sends the message
 * through MsgService with false as the second argument. The file goes to
 * FavoriteFileDeleteCallback, so it is deleted only after a successful send. A null message is
 * dropped and its file left untouched.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.nim.session.FavoriteUtils;

import java.io.File;

class FavoriteMessageSendListener implements FavoriteUtils.OnFavoriteMessageListener {
    final ForwardSendCallback2 owner;

    FavoriteMessageSendListener(ForwardSendCallback2 forwardSendCallback) {
        this.owner = forwardSendCallback;
    }

    @Override
    public void onFavoriteMessage(IMMessage message, File file) {
        if (message != null) {
            NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new FavoriteFileDeleteCallback(this, file));
        }
    }
}

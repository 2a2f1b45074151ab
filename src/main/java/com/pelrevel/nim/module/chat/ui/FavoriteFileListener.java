/*
 * Receives a message FavoriteUtils builds from a favorite together with its local file, sends it
 * without resend, and attaches a DeleteFileCallback so the file is removed once sending succeeds.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.nim.session.FavoriteUtils;

import java.io.File;

class FavoriteFileListener implements FavoriteUtils.OnFavoriteMessageListener {
    final ForwardSendCallback outer;

    FavoriteFileListener(final ForwardSendCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onFavoriteMessage(IMMessage message, File file) {
        // When the message is null the file is left where it is, since no callback is created.
        if (message != null) {
            NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new DeleteFileCallback(this, file));
        }
    }
}

/*
 * Receives the message that FavoriteUtils builds for a downloaded favorite and sends it to the
 * target session, with false as the resend flag. The local file goes to ForwardFileDeleteCallback,
 * which deletes it only after a successful send.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.nim.session.FavoriteUtils;

import java.io.File;

class FavoriteMessageListener implements FavoriteUtils.OnFavoriteMessageListener {
    final ForwardCallback callback;

    FavoriteMessageListener(ForwardCallback forwardCallback) {
        this.callback = forwardCallback;
    }

    public void onFavoriteMessage(IMMessage iMMessage, File file) {
        // A null message sends nothing and leaves the downloaded file on disk.
        if (iMMessage != null) {
            // the downloaded file is removed once the message has been sent
            NIMClient.getService(MsgService.class).sendMessage(iMMessage, false).setCallback(new ForwardFileDeleteCallback(this, file));
        }
    }
}

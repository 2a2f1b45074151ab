/*
 * Receives the message FavoriteUtils builds from a downloaded favorite during a forward and sends
 * it, attaching a RoamingFileDeleteCallback that is given the downloaded file.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.nim.session.FavoriteUtils;

import java.io.File;

class FavoriteDownloadListener implements FavoriteUtils.OnFavoriteMessageListener {
    final ForwardConfirmListener outer;

    FavoriteDownloadListener(final ForwardConfirmListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFavoriteMessage(IMMessage message, File file) {
        // A null message means nothing was built, so nothing is sent and the file is not handed to
        // any callback.
        if (message != null) {
            NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RoamingFileDeleteCallback(this, file));
        }
    }
}

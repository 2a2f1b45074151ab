// Part of the NIM UIKit stand-in's MessageListPanelEx: a message was revoked by someone else; it leaves the list
// and a tip takes its place.
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

class RevokeMessageObserver implements Observer<RevokeMsgNotification> {
    private final MessageListPanelEx panel;

    RevokeMessageObserver(MessageListPanelEx panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        IMMessage message = notification.getMessage();
        if (message == null || !panel.isMySession(message)) {
            return;
        }
        panel.deleteItem(message, false);
        MessageHelper.getInstance().onRevokeMessage(message, notification.getRevokeAccount());
    }
}

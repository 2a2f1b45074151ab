// Part of the NIM UIKit stand-in's MessageListPanelEx: a message's sending state changed.
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class MessageStatusObserver implements Observer<IMMessage> {
    private final MessageListPanelEx panel;

    MessageStatusObserver(MessageListPanelEx panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(IMMessage message) {
        if (panel.isMySession(message)) {
            panel.onMessageStatusChange(message);
        }
    }
}

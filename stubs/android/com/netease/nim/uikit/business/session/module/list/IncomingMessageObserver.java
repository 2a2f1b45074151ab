// Part of the NIM UIKit stand-in's MessageListPanelEx: new messages (received, or kept locally) for the list.
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

class IncomingMessageObserver implements Observer<List<IMMessage>> {
    private final MessageListPanelEx panel;

    IncomingMessageObserver(MessageListPanelEx panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(List<IMMessage> messages) {
        panel.onIncomingMessages(messages);
    }
}

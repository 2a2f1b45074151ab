// Part of the NIM UIKit stand-in's MessageListPanelEx: the loaded history.
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

class MessageLoadCallback implements RequestCallback<List<IMMessage>> {
    private final MessageListPanelEx panel;

    MessageLoadCallback(MessageListPanelEx panel) {
        this.panel = panel;
    }

    @Override
    public void onSuccess(List<IMMessage> messages) {
        if (messages != null) {
            panel.onMessagesLoaded(messages);
        }
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}

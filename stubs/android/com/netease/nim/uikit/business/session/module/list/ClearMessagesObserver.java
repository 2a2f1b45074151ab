// Part of the NIM UIKit stand-in's MessageListPanelEx: the session's history was cleared.
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;

class ClearMessagesObserver implements MessageListPanelHelper.LocalMessageObserver {
    private final MessageListPanelEx panel;

    ClearMessagesObserver(MessageListPanelEx panel) {
        this.panel = panel;
    }

    @Override
    public void onClearMessages(String sessionId) {
        panel.onClearMessages(sessionId);
    }
}

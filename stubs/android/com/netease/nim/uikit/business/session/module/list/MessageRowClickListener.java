// Part of the NIM UIKit stand-in's MessageListPanelEx: a tap on a row (picks it in multi-select mode, re-edits a
// revoked own text, else goes to the app) and a long press (the message menu).
package com.netease.nim.uikit.business.session.module.list;

import android.app.AlertDialog;
import android.view.View;

import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

class MessageRowClickListener implements View.OnClickListener, View.OnLongClickListener {
    private final MessageListPanelEx panel;
    private final IMMessage message;

    MessageRowClickListener(MessageListPanelEx panel, IMMessage message) {
        this.panel = panel;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (panel.multiSelect) {
            panel.toggleSelected(message);
            return;
        }
        Map<String, Object> local = message.getLocalExtension();
        if (local != null && local.get(MessageHelper.KEY_REVOKED_CONTENT) != null) {
            if (panel.msgReeditClickListener != null) {
                IMMessage text = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(),
                        (String) local.get(MessageHelper.KEY_REVOKED_CONTENT));
                panel.msgReeditClickListener.onMessageReedit(text);
            }
            return;
        }
        if (panel.msgClickListener != null) {
            panel.msgClickListener.onMessageClick(message);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (panel.multiSelect || !panel.container.proxy.isLongClickEnabled() || panel.msgLongClickListener == null) {
            return false;
        }
        MessageMenu menu = new MessageMenu(panel, message);
        new AlertDialog.Builder(v.getContext()).setItems(menu.labels(), menu).show();
        return true;
    }
}

/*
 * Starts an asynchronous query of recent contacts whose callback deletes each one.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Removes every conversation from the list, then closes the panel.
 */
class ConversationDeleteClickListener implements View.OnClickListener {

    final ConversationEditPopup dialog;

    ConversationDeleteClickListener(ConversationEditPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The query returns at once and its callback runs later, so the panel is dismissed before
        // any deletion happens and does not wait for it.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new ConversationBatchCallback(true));
        dialog.dismiss();
    }
}

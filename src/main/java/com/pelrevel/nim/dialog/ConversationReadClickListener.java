/*
 * Starts an asynchronous query of recent contacts whose callback clears each one's unread count.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Marks every conversation read, then closes the panel.
 */
class ConversationReadClickListener implements View.OnClickListener {

    final ConversationEditPopup dialog;

    ConversationReadClickListener(ConversationEditPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The panel is dismissed right after the query is sent; the unread counts are cleared
        // later in the callback.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new ConversationBatchCallback(false));
        dialog.dismiss();
    }
}

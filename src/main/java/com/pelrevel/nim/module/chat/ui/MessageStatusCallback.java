/*
 * Handles a status change from the red packet open dialog. It stores the status under the "status"
 * key as the message's local extension, saves the message through MsgService and refreshes the
 * chat's message list.
 */
package com.pelrevel.nim.module.chat.ui;

import android.util.ArrayMap;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.dialog.RedPacketOpenDialog;

import java.util.Map;

class MessageStatusCallback implements RedPacketOpenDialog.OpenCallback {
    final BaseChatFragment fragment;

    MessageStatusCallback(BaseChatFragment baseChatFragment) {
        fragment = baseChatFragment;
    }

    @Override
    public void onStatusChanged(IMMessage message, int status) {
        Map<String, Object> statusMap = new ArrayMap<>();
        // Only status 1 also calls sendRedPacketOpened. Any other value than 1, 2 or 3 leaves the
        // map empty, and the empty map still replaces the earlier extension.
        switch (status) {
            case 0x01:
                statusMap.put("status", 0x01);
                fragment.sendRedPacketOpened(message);
                break;
            case 0x02:
                statusMap.put("status", 0x02);
                break;
            case 0x03:
                statusMap.put("status", 0x03);
                break;
        }
        message.setLocalExtension(statusMap);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        fragment.messageFragment.refreshMessageList();
    }
}

package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.dialog.OpenRedPacketDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of opening a game red packet is kept in the message's local "status", so the next tap
 * goes to the detail page; a grab (1) or a tap on "detail" (2) opens that page now.
 */
class RedPacketOpenListener implements OpenRedPacketDialog.RedPackOpenCallback {
    final BaseChatFragment fragment;

    RedPacketOpenListener(BaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpenResult(IMMessage message, int result) {
        Map<String, Object> local = new HashMap<>();
        if (message.getLocalExtension() != null) {
            local.putAll(message.getLocalExtension());
        }
        local.put("status", result);
        message.setLocalExtension(local);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        if (fragment.messageFragment != null) {
            fragment.messageFragment.refreshMessageList();
        }
        if (result == 1 || result == 2) {
            new ChatMessageListener(fragment).onMessageClick(message);
        }
    }
}

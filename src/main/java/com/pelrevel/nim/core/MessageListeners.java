package com.pelrevel.nim.core;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

/**
 * The app-wide message listeners, registered once when the app starts: server broadcasts are
 * cached, and team notices that only change the icon are filtered out.
 */
public class MessageListeners {

    private static final MessageListeners INSTANCE = new MessageListeners();

    private MessageListeners() {
    }

    public static void register() {
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(new BroadcastMessageHandler(INSTANCE), true);
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new TeamIconMessageFilter(INSTANCE));
    }
}

/*
 * Observer of NIM custom notifications that forwards to P2PChatFragment only those whose session
 * is the account the fragment is chatting with and whose session type is P2P.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

class P2PCustomNotificationObserver implements Observer<CustomNotification> {
    final P2PChatFragment fragment;

    P2PCustomNotificationObserver(P2PChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(CustomNotification notification) {
        // Calls equals on fragment.account, so the account must be set before any event arrives.
        if (!fragment.account.equals(notification.getSessionId())) {
            // 不是当前的会话
            return;
        }
        if (notification.getSessionType() != SessionTypeEnum.P2P) {
            // 非个人消息
            return;
        }

        fragment.receiveCustomNotification(notification);
    }
}

/*
 * Customizes SDK message notification text. Notification content and ticker text are left to the
 * SDK, while the tip shown locally after a recall is built by MessageRevokeTip from the recalled
 * message and the revoker.
 */
package com.pelrevel.nim.core;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

final class NotifierCustomization implements MessageNotifierCustomization {
    @Override
    public String makeNotifyContent(String nick, IMMessage message) {
        return null; // 采用SDK默认文案
    }

    @Override
    public String makeTicker(String nick, IMMessage message) {
        return null; // 采用SDK默认文案
    }

    @Override
    public String makeRevokeMsgTip(String revoker, IMMessage item) {
        // 消息撤回后，本地生成的Tip消息
        return MessageRevokeTip.getRevokeTipContent(item, revoker);
    }
}

/*
 * Callback for taps on links inside messages and on whole messages.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgClickListener {
    //链接点击
    void onUrlLinkClick(String s);

    //消息点击
    void onMessageClick(IMMessage message);
}

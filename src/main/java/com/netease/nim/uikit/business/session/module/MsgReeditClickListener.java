/*
 * Callbacks for re-editing a message's copied text and for a nickname-change tap.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgReeditClickListener {

    //复制重新编辑
    void onMessageReedit(IMMessage message);

    //点击修改名称
    void onTipMsgChangeNick();
}

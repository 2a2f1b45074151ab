/*
 * Callbacks for message long-press actions: multi-select, forwarding one or several messages,
 * collecting and revoking. Each one receives the message or list it acts on.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgLongClickListener {
    //选择更多
    void chooseMore(IMMessage forwardMessage);
    //转发多条
    void forwardMoreMsg(List<IMMessage> forwardMsgList);
    //转发
    void onForward(IMMessage forwardMessage);
    //收藏
    void onCollection(IMMessage collectionMessage);
    //撤回
    void onRevoke(IMMessage revokeMessage);
}

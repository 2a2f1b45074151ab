/*
 * Supplies the recent-contacts list with an unread total pushed to SessionManager, short labels
 * for custom message attachments, and the text shown for tip messages. Labels are chosen by
 * testing the attachment's type in a fixed order. Tip text comes from a synchronous lookup of the
 * conversation's latest message by id, reading the content key of its remote extension.
 * Load-finished and item-click events are accepted and ignored.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelrevel.nim.core.session.SessionManager;
import com.pelrevel.nim.nim.session.extension.BusinessCardAttachment;
import com.pelrevel.nim.nim.session.extension.GuessAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackGunControlAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackMineClearanceAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackNNAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackNNResultAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackSolitaireAttachment;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;
import com.pelrevel.nim.nim.session.extension.StickerAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 最近联系人列表回调
 */
class RecentContactsHandler implements RecentContactsCallback {
    final ConversationFragment fragment;

    RecentContactsHandler(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public void onRecentContactsLoaded() {
        // recent contacts loaded
    }

    @Override
    public void onUnreadCountChange(final int unreadCount) {
        // Stores the count exactly as given, zero included.
        SessionManager.getInstance().setUnreadCount(unreadCount);
    }

    @Override
    public void onItemClick(RecentContact recent) {
    }

    @Override
    public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
        // 设置自定义消息的摘要消息，展示在最近联系人列表的消息缩略栏上
        if (attachment instanceof GuessAttachment) {// 猜拳消息
            GuessAttachment guess = (GuessAttachment) attachment;
            // Guess messages show the description of their value rather than a fixed label.
            return guess.getValue().getDesc();
        } else if (attachment instanceof BusinessCardAttachment) {
            return "[名片]";
        } else if (attachment instanceof StickerAttachment) {
            return "[表情]";
        } else if (attachment instanceof RedPacketAttachment) {
            return "[红包]";
        } else if (attachment instanceof RedPackMineClearanceAttachment) {
            return "[扫雷红包]";
        } else if (attachment instanceof RedPackNNAttachment || attachment instanceof RedPackNNResultAttachment) {
            return "[牛牛红包]";
        } else if (attachment instanceof RedPackGunControlAttachment) {
            return "[禁抢红包]";
        } else if (attachment instanceof RedPackSolitaireAttachment) {
            return "[接龙红包]";
        }
        return null;
    }

    @Override
    public String getDigestOfTipMsg(RecentContact recentContact) {
        String msgId = recentContact.getRecentMessageId();
        List<String> uuids = new ArrayList<>(1);
        uuids.add(msgId);
        // The blocking variant of the query runs synchronously on the calling thread each time a
        // tip digest is needed.
        List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (msgs != null && !msgs.isEmpty()) {
            IMMessage msg = msgs.get(0);
            Map<String, Object> content = msg.getRemoteExtension();
            if (content != null && !content.isEmpty()) {
                // A missing content key gives null, as do a null or empty extension and a lookup
                // that finds no message.
                return (String) content.get("content");
            }
        }

        return null;
    }
}

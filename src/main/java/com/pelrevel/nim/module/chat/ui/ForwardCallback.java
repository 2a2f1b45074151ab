/*
 * Handles the forward dialog's confirm, which carries an optional extra text. When there is no
 * forwardMessage, or the target session differs from that message's own session, it builds a
 * message from the first non-null source among favoriteInfo, subNumInfo, articleInfo and
 * forwardMessage, sends it, then sends the extra text as its own message. Forwarding a message
 * into its own session instead returns the message and the text to the caller through setResult.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.dialog.ForwardDialog;
import com.pelrevel.nim.nim.session.FavoriteUtils;

class ForwardCallback implements ForwardDialog.ForwardListener {
    final ForwardFragment fragment;

    ForwardCallback(ForwardFragment forwardFragment) {
        this.fragment = forwardFragment;
    }

    public void onSend(String content) {
        // The send branch runs when forwardMessage is null (favorite, sub-number or article
        // sources) or when its session differs from the fragment's sessionId.
        if (this.fragment.forwardMessage == null || !this.fragment.forwardMessage.getSessionId().equals(this.fragment.sessionId)) {
            SessionTypeEnum sessionTypeEnum;
            // sessionType 1 maps to P2P; any other value is treated as a team session.
            if (this.fragment.sessionType == 1) {
                sessionTypeEnum = SessionTypeEnum.P2P;
            } else {
                sessionTypeEnum = SessionTypeEnum.Team;
            }
            IMMessage createForwardMessage;
            if (this.fragment.favoriteInfo != null) {
                // Favorite types 0 and 5 are built and sent at once; a null build result sends
                // nothing.
                if (this.fragment.favoriteInfo.getType() == 0 || this.fragment.favoriteInfo.getType() == 5) {
                    createForwardMessage = FavoriteUtils.createMessage(this.fragment.sessionId, sessionTypeEnum, this.fragment.favoriteInfo);
                    if (createForwardMessage != null) {
                        NIMClient.getService(MsgService.class).sendMessage(createForwardMessage, false);
                    }
                } else if (this.fragment.favoriteInfo.getType() == 2 || this.fragment.favoriteInfo.getType() == 4) {
                    // these favorites need their file downloaded before sending
                    FavoriteUtils.downUrl(this.fragment.sessionId, sessionTypeEnum, this.fragment.favoriteInfo, new FavoriteMessageListener(this));
                }
            } else if (this.fragment.subNumInfo != null) {
                // subNumInfo and then articleInfo are used only when favoriteInfo is null.
                createForwardMessage = FavoriteUtils.createMessage(this.fragment.sessionId, sessionTypeEnum, this.fragment.subNumInfo);
                if (createForwardMessage != null) {
                    NIMClient.getService(MsgService.class).sendMessage(createForwardMessage, false);
                }
            } else if (this.fragment.articleInfo != null) {
                createForwardMessage = FavoriteUtils.createMessage(this.fragment.sessionId, sessionTypeEnum, this.fragment.articleInfo);
                if (createForwardMessage != null) {
                    NIMClient.getService(MsgService.class).sendMessage(createForwardMessage, false);
                }
            } else {
                createForwardMessage = MessageBuilder.createForwardMessage(this.fragment.forwardMessage, this.fragment.sessionId, sessionTypeEnum);
                // An unsupported message type stops here with a toast, so the extra text is not
                // sent either.
                if (createForwardMessage == null) {
                    this.fragment.showToast("该类型不支持转发");
                    return;
                }

                NIMClient.getService(MsgService.class).sendMessage(createForwardMessage, false);
            }
            // The extra text follows the forwarded item as a separate text message; null or empty
            // text is skipped.
            if (!TextUtils.isEmpty(content)) {
                createForwardMessage = MessageBuilder.createTextMessage(this.fragment.sessionId, sessionTypeEnum, content);
                NIMClient.getService(MsgService.class).sendMessage(createForwardMessage, false);
            }
            this.fragment.showToast("已发送");
            this.fragment.onEnterAnimationDone();
            return;
        }

        // forwarding into the same session: hand the message back to the caller
        Bundle bundle = new Bundle();
        // At this point forwardMessage is non-null and already belongs to sessionId, so it is
        // returned under KEY_FORWARD_MSG instead of being sent.
        bundle.putSerializable("KEY_FORWARD_MSG", this.fragment.forwardMessage);
        bundle.putString("KEY_FORWARD_CONTENT", content);
        // Result code -1 equals Android's RESULT_OK value.
        this.fragment.setResult(-1, bundle);
        this.fragment.onEnterAnimationDone();
    }
}

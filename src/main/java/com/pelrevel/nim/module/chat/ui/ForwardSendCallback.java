/*
 * Sends the content chosen in ForwardFragment to each target id once the user confirms. For each
 * selected message, and then for each target, it takes the first non-null source from
 * favoriteInfo, subNumInfo and articleInfo, or else the message itself, and sends the result
 * through MsgService. When a target equals the message's own session id, it sets a fragment result
 * carrying the uuids gathered so far and the note instead of sending. It ends with a sent toast
 * and finishPage.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.dialog.ConfirmDialog.ForwardSendListener;
import com.pelrevel.nim.nim.session.FavoriteUtils;

import java.util.ArrayList;
import java.util.List;

class ForwardSendCallback implements ForwardSendListener {
    final ForwardFragment fragment;

    ForwardSendCallback(ForwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String content, List<String> ids) {
        SessionTypeEnum sessionType;
        IMMessage textMessage;
        // Grows by one uuid per outer pass, so a result set while handling message i carries the
        // uuids of messages 0 through i.
        ArrayList<String> uuids = new ArrayList<>();
        for (int i = 0; i < this.fragment.messages.size(); i++) {
            IMMessage msg = (IMMessage) this.fragment.messages.get(i);
            uuids.add(msg.getUuid());
            // fragment.sessionType 1 maps to P2P and every other value to Team.
            if (this.fragment.sessionType == 1) {
                sessionType = SessionTypeEnum.P2P;
            } else {
                sessionType = SessionTypeEnum.Team;
            }
            // A single target is recorded here too; the loop below sends to every target.
            if (ids.size() == 1) {
                this.fragment.targetId = ids.get(0);
            }
            for (int j = 0; j < ids.size(); j++) {
                // targetId is overwritten for each target, so after the loops it holds the last id
                // in ids.
                this.fragment.targetId = ids.get(j);
                // A message is sent only when the target differs from its own session id; e.g. a
                // message from session A forwarded to [A, B] goes only to B, and A gets the
                // fragment result.
                if (this.fragment.messages == null || !msg.getSessionId().equals(this.fragment.targetId)) {
                    IMMessage createForwardMessage;
                    if (this.fragment.favoriteInfo != null) {
                        // Favorite types 0 and 5 are built and sent directly, types 2 and 4 go
                        // through FavoriteUtils.downUrl with a FavoriteFileListener, and any other
                        // type sends nothing.
                        if (this.fragment.favoriteInfo.getType() != 0 && this.fragment.favoriteInfo.getType() != 5) {
                            if (this.fragment.favoriteInfo.getType() == 2 || this.fragment.favoriteInfo.getType() == 4) {
                                FavoriteUtils.downUrl(this.fragment.targetId, sessionType, this.fragment.favoriteInfo, new FavoriteFileListener(this));
                            }
                        } else {
                            IMMessage favoriteMessage = FavoriteUtils.createMessage(this.fragment.targetId, sessionType, this.fragment.favoriteInfo);
                            if (favoriteMessage != null) {
                                NIMClient.getService(MsgService.class).sendMessage(favoriteMessage, false);
                            }
                        }
                    } else if (this.fragment.subNumInfo != null) {
                        createForwardMessage = FavoriteUtils.createMessage(this.fragment.targetId, sessionType, this.fragment.subNumInfo);
                        if (createForwardMessage != null) {
                            NIMClient.getService(MsgService.class).sendMessage(createForwardMessage, false);
                        }
                    } else if (this.fragment.articleInfo != null) {
                        createForwardMessage = FavoriteUtils.createMessage(this.fragment.targetId, sessionType, this.fragment.articleInfo);
                        if (createForwardMessage != null) {
                            NIMClient.getService(MsgService.class).sendMessage(createForwardMessage, false);
                        }
                    } else {
                        // Example: messages [m1, m2], ids [A, B] and a non-empty note send m1→A,
                        // m1→B, m2→A, note→A, m2→B, note→B.
                        createForwardMessage = MessageBuilder.createForwardMessage((IMMessage) this.fragment.messages.get(i), this.fragment.targetId, sessionType);
                        if (createForwardMessage == null) {
                            this.fragment.showToast("该类型不支持转发");
                            // A message that can't be forwarded stops the whole method: earlier
                            // sends stay sent, and the sent toast and finishPage are skipped.
                            return;
                        }
                        NIMClient.getService(MsgService.class).sendMessage(createForwardMessage, false);
                        // The optional note is sent once per target, after the last
                        // forwarded message.
                        if (i == this.fragment.messages.size() - 1 && !TextUtils.isEmpty(content)) {
                            textMessage = MessageBuilder.createTextMessage(this.fragment.targetId, sessionType, content);
                            NIMClient.getService(MsgService.class).sendMessage(textMessage, false);
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("KEY_FORWARD_MOR_MSG", uuids);
                    bundle.putString("KEY_FORWARD_CONTENT", content);
                    // Result code -1 with the uuids and note; nothing is sent to this target.
                    this.fragment.setFragmentResult(-1, bundle);
                }
            }
        }
        // This runs once, after all selected messages.
        this.fragment.showToast("已发送");
        this.fragment.finishPage();
    }
}

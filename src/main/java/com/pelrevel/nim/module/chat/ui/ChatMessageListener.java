/*
 * Handles taps on chat messages and on links in them for a BaseChatFragment. onMessageClick
 * chooses a screen by the message's attachment type: red packet and game packet messages either
 * open an action dialog or sheet, or a detail screen, depending on the "status" value in the local
 * extension, while video and image messages open a player or preview. onUrlLinkClick refreshes the
 * fragment's white and black lists, opens white-listed links in the web view, and sends any other
 * link to the web base URL's "#/400" page.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.business.session.module.MsgClickListener;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.module.chat.ui.packgame.TeamBullfightRedPackDetailFragment;
import com.pelrevel.nim.module.chat.ui.packgame.TeamRedPackGameMineClearanceDetailFragment;
import com.pelrevel.nim.module.chat.ui.red.RedPacketDetailFragment;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;
import com.pelrevel.nim.net.ServerUrls;
import com.pelrevel.nim.nim.session.extension.RedPackGunControlAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackMineClearanceAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackNNAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackNNResultAttachment;
import com.pelrevel.nim.nim.session.extension.RedPackSolitaireAttachment;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;
import com.pelrevel.nim.nim.session.extension.RedPacketOpenedAttachment;
import com.pelrevel.nim.nim.ui.ImagePreviewFragment;
import com.pelrevel.nim.nim.ui.PlayVideoFragment;

import java.util.Map;

class ChatMessageListener implements MsgClickListener {
    final BaseChatFragment chatFragment;

    ChatMessageListener(BaseChatFragment baseChatFragment) {
        this.chatFragment = baseChatFragment;
    }

    @Override
    public void onMessageClick(IMMessage iMMessage) {
        MsgAttachment attachment = iMMessage.getAttachment();
        if (attachment != null) {
            if (attachment instanceof RedPacketAttachment) {
                // The sender's own outgoing red packet in a one-to-one chat always opens the
                // detail screen, even when its status is 0.
                boolean isOwnP2PMessage = iMMessage.getSessionType() == SessionTypeEnum.P2P && iMMessage.getDirect() == MsgDirectionEnum.Out;
                Map<String, Object> localExtension = iMMessage.getLocalExtension();
                // A missing extension or missing "status" counts as 0; a stored value must be an
                // Integer or the cast fails.
                int status = (localExtension == null || !localExtension.containsKey("status")) ? 0 : ((Integer) localExtension.get("status")).intValue();
                if (!isOwnP2PMessage && status == 0) {
                    this.chatFragment.showMessageSheet(iMMessage);
                } else {
                    this.chatFragment.start(RedPacketDetailFragment.newInstance(iMMessage));
                }
            } else if (attachment instanceof RedPackMineClearanceAttachment) {
                Map<String, Object> localExtension = iMMessage.getLocalExtension();
                int status = (localExtension == null || !localExtension.containsKey("status")) ? 0 : ((Integer) localExtension.get("status")).intValue();
                // Status 0 opens the action dialog; any other status opens the detail screen in
                // "SL" mode.
                if (status == 0) {
                    this.chatFragment.showOperationDialog(iMMessage);
                } else {
                    this.chatFragment.start(TeamRedPackGameMineClearanceDetailFragment.newInstance(iMMessage, "SL"));
                }
            } else if (attachment instanceof RedPackGunControlAttachment) {
                Map<String, Object> localExtension = iMMessage.getLocalExtension();
                int status = (localExtension == null || !localExtension.containsKey("status")) ? 0 : ((Integer) localExtension.get("status")).intValue();
                // When isLZOrServer is true for the message, the detail screen opens whatever the
                // status is; otherwise status 0 opens the action dialog.
                if (this.chatFragment.isLZOrServer(iMMessage)) {
                    this.chatFragment.start(TeamRedPackGameMineClearanceDetailFragment.newInstance(iMMessage, "JQ"));
                } else if (status == 0) {
                    this.chatFragment.showOperationDialog(iMMessage);
                } else {
                    this.chatFragment.start(TeamRedPackGameMineClearanceDetailFragment.newInstance(iMMessage, "JQ"));
                }
            } else if (attachment instanceof RedPackNNAttachment) {
                Map<String, Object> localExtension = iMMessage.getLocalExtension();
                // Status 0 opens the action dialog; any other status opens the bullfight detail
                // for the packet's rpId.
                if (((localExtension == null || !localExtension.containsKey("status")) ? 0 : ((Integer) localExtension.get("status")).intValue()) == 0) {
                    this.chatFragment.showOperationDialog(iMMessage);
                } else {
                    this.chatFragment.start(TeamBullfightRedPackDetailFragment.newInstance(((RedPackNNAttachment) iMMessage.getAttachment()).getRpId()));
                }
            } else if (attachment instanceof RedPackSolitaireAttachment) {
                Map<String, Object> localExtension = iMMessage.getLocalExtension();
                // Status 0 opens the action dialog; any other status opens the detail screen in
                // "JL" mode.
                if (((localExtension == null || !localExtension.containsKey("status")) ? 0 : ((Integer) localExtension.get("status")).intValue()) == 0) {
                    this.chatFragment.showOperationDialog(iMMessage);
                } else {
                    this.chatFragment.start(TeamRedPackGameMineClearanceDetailFragment.newInstance(iMMessage, "JL"));
                }
            } else if (attachment instanceof RedPackNNResultAttachment) {
                // Result and opened-packet messages have no status check and always open their
                // detail screens by packet id.
                this.chatFragment.start(TeamBullfightRedPackDetailFragment.newInstance(((RedPackNNResultAttachment) iMMessage.getAttachment()).getRedPacketId()));
            } else if (attachment instanceof RedPacketOpenedAttachment) {
                this.chatFragment.start(RedPacketDetailFragment.newInstance(((RedPacketOpenedAttachment) iMMessage.getAttachment()).getRedPacketId()));
            } else if (attachment instanceof VideoAttachment) {
                this.chatFragment.start(PlayVideoFragment.newInstance(iMMessage));
            } else if (attachment instanceof ImageAttachment) {
                this.chatFragment.start(ImagePreviewFragment.newInstance(iMMessage));
            }
        }
    }

    @Override
    public void onUrlLinkClick(String str) {
        this.chatFragment.getWhiteOrBlack(str);
        BaseChatFragment baseChatFragment = this.chatFragment;
        if (baseChatFragment.isWhite(str, baseChatFragment.whiteList)) {
            NewWebViewActvity.startWebView(this.chatFragment.activity, "", str);
        } else if (this.chatFragment.isBlack(str, this.chatFragment.blackList)) {
            NewWebViewActvity.startWebView(this.chatFragment.activity, "", ServerUrls.WEB_BASE_URL + "#/400");
        } else {
            NewWebViewActvity.startWebView(this.chatFragment.activity, "", ServerUrls.WEB_BASE_URL + "#/400");
        }
    }
}

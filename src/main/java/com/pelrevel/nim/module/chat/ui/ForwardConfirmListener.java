/*
 * Sends a confirmed forward to the target session held by ForwardFragment, once for each entry in
 * fragment.messages. For each entry it builds one message from one source, checked in order:
 * favoriteInfo, then subNumInfo, then the entry itself. It sends that message through MsgService
 * and follows the last entry with the optional text. An entry that already belongs to the target
 * session is not resent; the collected uuids and text go back as the fragment result instead. The
 * loop ends with a success toast and onEnterAnimationDone unless an entry cannot be forwarded.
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

import java.util.ArrayList;

class ForwardConfirmListener implements ForwardDialog.ForwardListener {
    final ForwardFragment fragment;

    ForwardConfirmListener(ForwardFragment forwardFragment) {
        fragment = forwardFragment;
    }

    @Override
    public void onSend(String content) {

        // One uuid is added on each pass, so a result set at index j carries the uuids of entries
        // 0 through j.
        ArrayList<String> moreChatListL = new ArrayList<>();

        for (int j = 0; j < fragment.messages.size(); j++) {

        moreChatListL.add(fragment.messages.get((j)).getUuid());

            // The caller receives result code -1 with the bundle, and continue skips both the send
            // and the trailing text for this entry, even when it is the last one.
            if (fragment.messages.get(j) != null && fragment.messages.get(j).getSessionId().equals(fragment.sessionId)) {
                Bundle bundle = new Bundle();

                bundle.putStringArrayList("KEY_FORWARD_MOR_MSG", moreChatListL);
                bundle.putString("KEY_FORWARD_CONTENT", content);
                fragment.setFragmentResult(-1, bundle);
                continue;
            }
            SessionTypeEnum sessionType;
            // sessionType 1 maps to P2P; every other value is treated as a team.
            if (fragment.sessionType == 1) {
                sessionType = SessionTypeEnum.P2P;
            } else {
                sessionType = SessionTypeEnum.Team;
            }
            IMMessage message;
            if (fragment.favoriteInfo != null) {
                // Favorite types 0 and 5 become a message at once; types 2 and 4 need a download
                // first; any other type sends nothing for this entry.
                if (fragment.favoriteInfo.getType() == 0 || fragment.favoriteInfo.getType() == 5) {
                    message = FavoriteUtils.createMessage(fragment.sessionId, sessionType, fragment.favoriteInfo);
                    if (message != null) {
                        NIMClient.getService(MsgService.class).sendMessage(message, false);
                    }
                } else if (fragment.favoriteInfo.getType() == 2 || fragment.favoriteInfo.getType() == 4) {
                    // Download the remote file first, then send it
                    FavoriteUtils.downUrl(fragment.sessionId, sessionType, fragment.favoriteInfo, new FavoriteDownloadListener(this));
                }
            } else if (fragment.subNumInfo != null) {
                // A subscription item is sent as built; a null message is skipped silently.
                message = FavoriteUtils.createMessage(fragment.sessionId, sessionType, fragment.subNumInfo);
                if (message != null) {
                    NIMClient.getService(MsgService.class).sendMessage(message, false);
                }
            } else {
                // A null from createForwardMessage stops the whole method at this entry. Earlier
                // entries stay sent, the text is not sent, and neither the success toast nor
                // onEnterAnimationDone runs.
                message = MessageBuilder.createForwardMessage(fragment.messages.get(j), fragment.sessionId, sessionType);
                if (message != null) {
                    NIMClient.getService(MsgService.class).sendMessage(message, false);
                } else {
                    fragment.showToast("该类型不支持转发");
                    return;
                }
            }
            // The text is sent once, after the last item.
            if (j == fragment.messages.size() - 1 && !TextUtils.isEmpty(content)) {
                message = MessageBuilder.createTextMessage(fragment.sessionId, sessionType, content);
                NIMClient.getService(MsgService.class).sendMessage(message, false);
            }
        }
        // Reached after all entries are processed, including when every entry went back as a
        // fragment result.
        fragment.showToast("已发送");
        fragment.onEnterAnimationDone();
    }
}

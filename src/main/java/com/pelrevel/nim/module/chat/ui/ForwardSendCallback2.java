/*
 * Sends the forwarded item to every session id the user confirmed, choosing one branch per target
 * by which source the forward fragment holds. The fragment's targetId is overwritten on each pass
 * and keeps the last id afterwards.
 */
package com.pelrevel.nim.module.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.nim.dialog.ConfirmDialog;
import com.pelrevel.nim.nim.session.FavoriteUtils;

import java.util.List;

/**
 * 转发消息确认发送回调
 */
class ForwardSendCallback2 implements ConfirmDialog.ForwardSendListener {
  final ForwardFragment fragment;

  ForwardSendCallback2(ForwardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm(String content, List<String> sessionIds) {
    // sessionType 1 means P2P; any other value is sent as a team session.
    SessionTypeEnum sessionTypeEnum = fragment.sessionType == 1 ? SessionTypeEnum.P2P : SessionTypeEnum.Team;
    for (int i = 0; i < sessionIds.size(); i++) {
      fragment.targetId = sessionIds.get(i);
      IMMessage imMessage = null;
      // A forward into the message's own session sends nothing; the message and note go back to
      // the caller as a fragment result.
      if (fragment.forwardMessage != null && fragment.forwardMessage.getSessionId().equals(fragment.targetId)) {
        Bundle result = new Bundle();
        result.putSerializable("KEY_FORWARD_MSG", fragment.forwardMessage);
        result.putString("KEY_FORWARD_CONTENT", content);
        fragment.setFragmentResult(Activity.RESULT_OK, result);
        fragment.onEnterAnimationDone();
      } else if (fragment.favoriteInfo != null) {
        // Types 0 and 5 become a message now; types 2 and 4 go through downUrl, whose listener
        // sends later; other types send nothing.
        if (fragment.favoriteInfo.getType() == 0 || fragment.favoriteInfo.getType() == 5) {
          imMessage = FavoriteUtils.createMessage(fragment.targetId, sessionTypeEnum, fragment.favoriteInfo);
          if (imMessage != null) {
            NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
          }
        } else if (fragment.favoriteInfo.getType() == 2 || fragment.favoriteInfo.getType() == 4) {
          FavoriteUtils.downUrl(fragment.targetId, sessionTypeEnum, fragment.favoriteInfo, new FavoriteMessageSendListener(this));
        }
      } else if (fragment.subNumInfo != null) {
        imMessage = FavoriteUtils.createMessage(fragment.targetId, sessionTypeEnum, fragment.subNumInfo);
        if (imMessage != null) {
          NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
        }
      } else if (fragment.articleInfo != null) {
        imMessage = FavoriteUtils.createMessage(fragment.targetId, sessionTypeEnum, fragment.articleInfo);
        if (imMessage != null) {
          NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
        }
      } else {
        imMessage = MessageBuilder.createForwardMessage(fragment.forwardMessage, fragment.targetId, sessionTypeEnum);
        // A null forward message shows a toast and returns at once, skipping the remaining targets
        // and the final toast.
        if (imMessage == null) {
          fragment.showToast("该类型不支持转发");
          return;
        } else {
          NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
          // The note follows as a separate text message, only when non-empty.
          if (!TextUtils.isEmpty(content)) {
            imMessage = MessageBuilder.createTextMessage(fragment.targetId, sessionTypeEnum, content);
            NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
          }
        }
      }
    }
    // Shown once after the loop, even when no target produced a sent message.
    fragment.showToast("已发送");
    fragment.onEnterAnimationDone();
  }
}

package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * 未停止时查询最近联系人列表
 */
class RecentContactsQueryTask implements Runnable {
  final ConversationFragment fragment;

  RecentContactsQueryTask(ConversationFragment conversationFragment) {
    fragment = conversationFragment;
  }

  @Override
  public void run() {
    if (fragment.stopped) {
      return;
    }

    NIMClient.getService(MsgService.class)
        .queryRecentContacts()
        .setCallback(new RecentContactsCallback(this));
  }
}

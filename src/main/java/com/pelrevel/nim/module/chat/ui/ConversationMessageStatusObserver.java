/*
 * Keeps a conversation row in step with status changes of its message: the row is found by message
 * uuid, the new status is copied onto the recent contact, and only that row is redrawn.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

class ConversationMessageStatusObserver implements Observer<IMMessage> {
  final ConversationFragment fragment;

  ConversationMessageStatusObserver(ConversationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEvent(IMMessage message) {
    int index = fragment.getItemIndex(message.getUuid());
    // An index outside the list is ignored and nothing is redrawn.
    if (index >= 0 && index < fragment.recentContacts.size()) {
      RecentContact item = fragment.recentContacts.get(index);
      item.setMsgStatus(message.getStatus());
      fragment.refreshViewHolderByIndex(index);
    }
  }
}

/*
 * Removes a reported recent contact from the conversation list: a non-null event drops the first
 * row with the same contact id and session type, a null event empties the list, and each change
 * triggers a refresh.
 */
package com.pelrevel.nim.module.chat.ui;

import android.text.TextUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

class ConversationRecentObserver implements Observer<RecentContact> {
  final ConversationFragment fragment;

  ConversationRecentObserver(ConversationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEvent(RecentContact recentContact) {
    if (recentContact != null) {
      for (RecentContact item : fragment.recentContacts) {
        if (TextUtils.equals(item.getContactId(), recentContact.getContactId()) && item.getSessionType() == recentContact.getSessionType()) {
          // The loop breaks right after this removal, so the for-each iterator is never advanced
          // over the changed list; when nothing matches, no refresh runs.
          fragment.recentContacts.remove(item);
          fragment.refreshMessages(true);
          break;
        }
      }
    } else {
      fragment.recentContacts.clear();
      fragment.refreshMessages(true);
    }
  }
}

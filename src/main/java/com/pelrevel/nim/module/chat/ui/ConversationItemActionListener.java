/*
 * Carries out a conversation-list menu action for the row at a given position, working on the
 * fragment's recent contact list and adapter. Action 0 removes the conversation, 1 and 2 add or
 * remove tag bit 1 and save it, and 3 opens the matching chat screen; any other code does nothing.
 */
package com.pelrevel.nim.module.chat.ui;

import android.os.Handler;

import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelrevel.nim.module.chat.adapter.ConversationAdapter;
import com.pelrevel.nim.module.main.ui.MainFragment;

class ConversationItemActionListener implements ConversationAdapter.ConversationActionCallback {
  final ConversationFragment fragment;

  ConversationItemActionListener(ConversationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onMenuItemClick(int position, int action) {
    // Any exception is caught and logged. This includes a position outside recentContacts or a
    // parent fragment that is not a MainFragment.
    try {
      // With no list loaded, every action is skipped.
      if (fragment.recentContacts != null) {
        RecentContact recentContact = (RecentContact) fragment.recentContacts.get(position);
        switch (action) {
          case 0:// 移除
            NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
            // History is cleared for the same contact id and session type, so removing a row also
            // drops its stored messages.
            NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType());
            fragment.adapter.remove(position);
            // The refresh is posted instead of run now, so it happens after this click handling
            // returns; new Handler() binds to the calling thread's looper, so this must run on a
            // thread that has one.
            new Handler().post(new TeamChatRefreshRunnable(this));
            break;
          case 1:
            CommonUtil.addTag(recentContact, 1L);
            // updateRecent stores the changed tag before the list is re-read, so the refresh sees
            // the new tag.
            NIMClient.getService(MsgService.class).updateRecent(recentContact);
            fragment.refreshMessages(false);
            break;
          case 2:
            CommonUtil.removeTag(recentContact, 1L);
            NIMClient.getService(MsgService.class).updateRecent(recentContact);
            fragment.refreshMessages(false);
            break;
          case 3:
            // Only P2P and Team sessions open a chat; any other session type, or a missing parent
            // fragment, leaves the click without effect.
            switch (recentContact.getSessionType()) {
              case P2P:
                if (fragment.getParentFragment() != null) {
                  P2PChatFragment.start((MainFragment) fragment.getParentFragment(), recentContact.getContactId());
                }
                break;
              case Team:
                if (fragment.getParentFragment() != null) {
                  TeamChatFragment.start((MainFragment) fragment.getParentFragment(), recentContact.getContactId());
                }
                break;
            }
            break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

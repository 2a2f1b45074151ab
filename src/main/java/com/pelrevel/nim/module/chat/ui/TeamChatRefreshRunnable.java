/*
 * Runnable that calls refreshMessages(true) on the fragment it reaches through the listener's
 * fragment field, each time it is run.
 */
package com.pelrevel.nim.module.chat.ui;

class TeamChatRefreshRunnable implements Runnable {
    final ConversationItemActionListener listener;

    TeamChatRefreshRunnable(ConversationItemActionListener conversationItemActionListener) {
        this.listener = conversationItemActionListener;
    }

    public void run() {
        this.listener.fragment.refreshMessages(true);
    }
}

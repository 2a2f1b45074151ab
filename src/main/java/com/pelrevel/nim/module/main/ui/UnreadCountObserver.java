/*
 * Observer that passes each new total unread count to both UnreadManager and SessionManager, so
 * both receive the same number.
 */
package com.pelrevel.nim.module.main.ui;

import com.netease.nimlib.sdk.Observer;
import com.pelrevel.nim.core.session.SessionManager;
import com.pelrevel.nim.core.unread.UnreadManager;

class UnreadCountObserver implements Observer<Integer> {

    final MainFragment fragment;

    UnreadCountObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Integer unreadCount) {
        // The count goes to UnreadManager before SessionManager refreshes.
        UnreadManager.getInstance().updateCount(unreadCount);

        SessionManager.getInstance().refreshUnread(unreadCount);
    }
}

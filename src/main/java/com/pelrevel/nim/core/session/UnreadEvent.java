package com.pelrevel.nim.core.session;

/**
 * A changed unread count of a chat screen, with what it is of (UnreadIds).
 */
public class UnreadEvent {

    private final int id;
    private final int unreadCount;

    public UnreadEvent(int id, int unreadCount) {
        this.id = id;
        this.unreadCount = unreadCount;
    }

    public int getId() {
        return id;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
